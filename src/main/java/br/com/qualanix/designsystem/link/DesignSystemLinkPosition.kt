/*
 * Four icon placements relative to a link's text; findByValue returns null for unmatched integers.
 */
package br.com.qualanix.designsystem.link

enum class DesignSystemLinkPosition(
    val value: Int
) {
    Right(0),
    Left(1),
    Bottom(2),
    Top(3);

    companion object {

        fun findByValue(value: Int): DesignSystemLinkPosition? =
            values().firstOrNull { it.value == value }
    }

}
