package net.telmetra.dreeve.upload.data.api

/**
 * Dreeve API 업로드 응답 데이터
 */
data class DreeveUploadResponse(
    val id: String?,

    val message: String?
)
