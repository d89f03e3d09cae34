/*
 * Maps the XML selection-mode value to Single or Multiple; any unmatched value, such as 5, falls
 * back to Single.
 */
package br.com.qualanix.designsystem.avatar.selector

enum class DesignSystemAvatarSelectorMode(private val enumAttr: Int) {

    Single(0),
    Multiple(1);

    companion object ModeFactory {

        fun fromAttrValue(attrValue: Int): DesignSystemAvatarSelectorMode {
            return values().firstOrNull { it.enumAttr == attrValue } ?: Single
        }
    }
}
