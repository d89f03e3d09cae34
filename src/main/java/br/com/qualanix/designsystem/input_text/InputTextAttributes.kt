/*
 * Reads an input text's styled XML attributes into plain values once, at construction. Text size,
 * font weight, hint size and hint weight are fixed here and are not read from the attributes. The
 * caller owns the TypedArray and must keep it unrecycled until construction finishes.
 */
package br.com.qualanix.designsystem.input_text

import android.content.res.TypedArray
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.text_view.TextSize
import app.resource.StyleableAttrs

internal class InputTextAttributes(attributes: TypedArray) {

    val variant: Int = attributes.getInt(StyleableAttrs.InputText_variant, 1)
    val title: String? = attributes.getString(StyleableAttrs.InputText_title)
    /**
     * -1 is the value when no maxLength was set in XML.
     */
    val maxLength: Int = attributes.getInt(StyleableAttrs.InputText_maxLength, -1)
    val helperText: String? = attributes.getString(StyleableAttrs.InputText_helperText)
    val textSize: TextSize = TextSize.Body

    val fontWeight: FontWeight = FontWeight.Regular

    val hintSize: TextSize = TextSize.ExtraSmallBody

    val hintWeight: FontWeight = FontWeight.Medium

    val hint: String? = attributes.getString(StyleableAttrs.InputText_hint)

    val errorText: String? = attributes.getString(StyleableAttrs.InputText_errorText)

    /**
     * 0 means no icon resource was given.
     */
    val iconResId: Int = attributes.getResourceId(StyleableAttrs.InputText_icon, 0)

    val contentDescription: String? = attributes.getString(StyleableAttrs.InputText_contentDescription)

    /**
     * An unset attribute yields -1, and an unknown value such as 5 also matches nothing; both fall
     * back to NONE, so this is never null.
     */
    val actionIconMode: InputTextActionIconMode = attributes.getInt(StyleableAttrs.InputText_actionIconMode, -1)
        .let { enumValue ->
            return@let InputTextActionIconMode.findByEnumAttr(enumValue)
                ?: InputTextActionIconMode.NONE
        }

    val actionEnabled: Boolean = attributes.getBoolean(StyleableAttrs.InputText_actionEnabled, false)
}
