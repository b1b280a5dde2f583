package net.telmetra.dreeve.upload.data.model

/**
 * Dreeve 업로드 설정
 */
data class DreeveConfig(
    val baseUrl: String,
    val apiKey: String
)
