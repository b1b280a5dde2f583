package net.telmetra.dreeve.upload.data.model

/**
 * Sealed, so a when covering Idle, Success and Error needs no else branch.
 */
sealed class UploadResult {
    object Idle : UploadResult()
    data class Success(val message: String) : UploadResult()
    data class Error(val message: String) : UploadResult()

    companion object {
        /** Stability flag the UI code reads, as on SportTypeFactory. */
        const val `$stable` = 0
    }
}
