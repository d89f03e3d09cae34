/*
 * Reads a button icon's styled attributes from a TypedArray into ready-to-use values. Size and
 * type default to -1 when absent and fall back to Large and Primary whenever fromAttr returns
 * null. The chosen size is converted to a pixel dimension, and the state animator is inflated from
 * a fixed resource. All reads happen at construction, so the array must still be readable then.
 */
package app.designsystem.buttonicon

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.TypedArray
import app.resource.DrawableIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconSize
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconType

class ButtonIconAttributes(
    context: Context,
    array: TypedArray
) {

    private val sizeValue: Int = array.getInt(StyleableAttrs.sizeAttr, -1)
    private val size: DesignSystemButtonIconSize =
        DesignSystemButtonIconSize.fromAttr(sizeValue) ?: DesignSystemButtonIconSize.Large

    private val typeValue: Int = array.getInt(StyleableAttrs.typeAttr, -1)
    val type: DesignSystemButtonIconType =
        DesignSystemButtonIconType.fromAttr(typeValue) ?: DesignSystemButtonIconType.Primary

    val iconDimension: Int = context.resources.getDimensionPixelSize(size.size)
    /**
     * This is 0 when no icon attribute is set.
     */
    val iconResourceId: Int = array.getResourceId(StyleableAttrs.iconAttr, 0)
    val label: String? = array.getString(StyleableAttrs.labelAttr)
    val animator: StateListAnimator =
        AnimatorInflater.loadStateListAnimator(context, DrawableIds.ds_button_icon_animator)
}
