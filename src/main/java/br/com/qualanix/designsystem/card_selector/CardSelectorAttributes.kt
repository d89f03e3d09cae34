/*
 * Reads the card selector's styled XML attributes into read-only properties during construction,
 * so the TypedArray can be recycled afterwards. A missing or unknown size falls back to Medium.
 */
package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import app.resource.ImageIds
import app.resource.StyleableAttrs
import resources.DrawableHelper

internal class CardSelectorAttributes(
    context: Context,
    styledAttr: TypedArray
) {

    /**
     * -1 marks an absent attribute. It matches no size's enum value, so size falls back to Medium.
     */
    private val sizeAttr: Int = styledAttr.getInt(StyleableAttrs.DesignSystemCardSelector_size, -1)

    val size: DesignSystemCardSelectorSize = DesignSystemCardSelectorSize.fromEnumAttr(sizeAttr)
        ?: DesignSystemCardSelectorSize.Medium

    // Attributes available
    val background: Drawable? = DrawableHelper.getDrawable(context, ImageIds.cardSelectorBackground)
    /**
     * Each of these is null when the attribute is not set in XML.
     */
    val label: String? = styledAttr.getString(StyleableAttrs.DesignSystemCardSelector_label)
    val subtitle: String? = styledAttr.getString(StyleableAttrs.DesignSystemCardSelector_subtitle)
    val icon: Drawable? = styledAttr.getDrawable(StyleableAttrs.DesignSystemCardSelector_icon)
    val thumb: Drawable? = styledAttr.getDrawable(StyleableAttrs.DesignSystemCardSelector_thumb)
}
