/*
 * Holds one activity's title, sport, distance, duration, climb and start date, plus the source
 * file's name and whether it is FIT or GPX.
 */
package net.telmetra.dreeve.upload.data.model

import java.util.Date

/**
 * Only originalTitle, startDate and description may be null; every other field must be given.
 */
data class ActivityData(
    val title: String,
    val originalTitle: String?,
    val sportType: SportType,
    val distanceMeters: Double,
    val durationSeconds: Long,
    val elevationGainMeters: Double,
    val startDate: Date?,
    val description: String?,
    val fileFormat: FileFormat,
    val originalFileName: String
) {
    enum class FileFormat {
        FIT, GPX
    }

    companion object {
        /** Stability flag the UI code reads, as on SportTypeFactory. */
        const val `$stable` = 0
    }
}
