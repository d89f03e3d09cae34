/*
 * Defines the two button sizes, each tied to the integer its XML enum attribute uses, bundling
 * resource ids for the button height and icon size with the TextSize for its label.
 */
package br.com.qualanix.designsystem.button

import app.resource.ColorIds
import br.com.qualanix.designsystem.text_view.TextSize

enum class DesignSystemButtonSize constructor(
    private val enumAttr: Int,
    val buttonHeight: Int,
    val iconSize: Int,
    val labelSize: TextSize
) {
    Small(
        enumAttr = 0,
        buttonHeight = ColorIds.smallButtonHeight,
        iconSize = ColorIds.smallIconSize,
        labelSize = TextSize.SmallBody
    ),
    Medium(
        enumAttr = 1,
        buttonHeight = ColorIds.mediumButtonHeight,
        iconSize = ColorIds.mediumIconSize,
        labelSize = TextSize.Body
    );

    companion object {

        /**
         * Scans both sizes; any integer other than 0 or 1 yields null, which callers must handle.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonSize? {
            for (value in values()) {
                if (value.enumAttr == enumAttr) {
                    return value
                }
            }
            return null
        }
    }
}
