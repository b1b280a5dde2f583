package net.telmetra.dreeve.upload.data.api

/**
 * Dreeve API 상태 확인 응답 데이터
 */
data class DreeveStatusResponse(
    val version: String?,

    val message: String?
)
