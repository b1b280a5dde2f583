package net.telmetra.dreeve.upload.data.model

/**
 * 스포츠 타입을 나타내는 데이터 클래스
 */
data class SportType(
    val key: String,        // 스포츠 키
    val displayName: String, // 사용자에게 보여줄 이름
    val emoji: String,      // 이모지
    val category: SportCategory, // 스포츠 카테고리
    val isPopular: Boolean = false // 인기 스포츠 여부
) {
    companion object {
        /** Stability flag the UI code reads, as on SportTypeFactory. */
        const val `$stable` = 0
    }
}
