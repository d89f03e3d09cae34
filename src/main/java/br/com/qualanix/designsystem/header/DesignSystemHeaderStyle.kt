/*
 * Lists the header's centre layouts, and fromAttr picks one by its position.
 */
package br.com.qualanix.designsystem.header

enum class DesignSystemHeaderStyle {
    Default,
    Logo,
    TitleAndSubtitle,
    AvatarLogo,
    AvatarTitle,
    ;

    companion object {
        /**
         * Indexes into declaration order and returns null when out of range; for example, 2 gives
         * TitleAndSubtitle and 5 gives null.
         */
        fun fromAttr(value: Int): DesignSystemHeaderStyle? {
            return values().getOrNull(value)
        }
    }
}
