package br.com.qualanix.designsystem.rating

/**
 * Rating display types, each with the number of star images it draws.
 */
enum class DesignSystemRatingType(val starsCount: Int) {
    Stars(5),
    Number(1);

    companion object Factory {
        fun fromIndex(index: Int) = values().getOrNull(index)
    }
}
