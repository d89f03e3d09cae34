/*
 * Lists the action icon modes an input text can show, with the styleable integer each one maps to,
 * its icon, its size and its colour attribute. NONE carries no icon, no size and a zero colour
 * attribute.
 */
package br.com.qualanix.designsystem.input_text

import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.icons.IconSize
import br.com.qualanix.designsystem.icons.IconSource
import app.resource.AttrIds

internal enum class InputTextActionIconMode(
    val enumAttr: Int,
    val iconSource: IconSource?,
    val iconSize: IconSize?,
    @AttrRes val colorAttr: Int,
) {
    NONE(
        enumAttr = 0,
        iconSource = null,
        iconSize = null,
        colorAttr = 0,
    ),
    CLEAR_TEXT(
        enumAttr = 1,
        iconSource = IconSource.Close,
        iconSize = IconSize.Size16x16,
        colorAttr = AttrIds.colorInversedDisabled
    ),
    PASSWORD_TOGGLE(
        enumAttr = 2,
        iconSource = IconSource.ViewOff,
        iconSize = IconSize.Size24x24,
        colorAttr = AttrIds.colorPrimary
    );

    companion object {

        /**
         * Linear search over the entries. An integer that matches no enumAttr, such as -1 for an
         * unset attribute, returns null, and callers fall back to NONE.
         */
        fun findByEnumAttr(value: Int): InputTextActionIconMode? {
            return values().firstOrNull { actionIconMode ->
                actionIconMode.enumAttr.equals(value)
            }
        }
    }
}
