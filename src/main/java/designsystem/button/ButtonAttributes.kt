/*
 * Reads a button's styled attributes from a TypedArray and resolves them once, at construction,
 * into ready-to-use values: animator, pixel dimensions, text color and size, background and icon
 * resource ids, and label. Type and size are resolved first because most later properties derive
 * from them. Kotlin initializes properties in declaration order, so a derived property moved above
 * them would read them before they are set. The TypedArray has to remain unrecycled until
 * construction finishes.
 */
package designsystem.button

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import app.resource.ColorIds
import app.resource.DrawableIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.button.DesignSystemButtonSize
import br.com.qualanix.designsystem.button.DesignSystemButtonType
import br.com.qualanix.designsystem.text_view.TextSize
import resources.DrawableHelper
import resources.getDimensionPixelSize
import resources.resolveAttributeData

internal class ButtonAttributes(context: Context, array: TypedArray) {
    /**
     * An absent attribute reads as -1. If fromEnumAttr returns null, the type defaults to Primary.
     */
    private val typeIndex = array.getInt(StyleableAttrs.typeAttr, -1)
    private val type: DesignSystemButtonType =
        DesignSystemButtonType.fromEnumAttr(typeIndex) ?: DesignSystemButtonType.Primary

    /**
     * As with type, if fromEnumAttr returns null, the size defaults to Small.
     */
    private val sizeIndex = array.getInt(StyleableAttrs.sizeAttr, -1)
    private val size: DesignSystemButtonSize =
        DesignSystemButtonSize.fromEnumAttr(sizeIndex) ?: DesignSystemButtonSize.Small

    val stateListAnimator: StateListAnimator =
        AnimatorInflater.loadStateListAnimator(context, DrawableIds.ds_button_animator)
    val paddingHorizontal = context.getDimensionPixelSize(size.buttonHeight)
    val iconSpacing = context.getDimensionPixelSize(ColorIds.buttonIconSpacing)
    val textColor: ColorStateList? =
        DrawableHelper.getColorStateList(context, type.textColorSelector)
    val textSize: TextSize = size.labelSize
    val cornerRadius: Int = context.getDimensionPixelSize(size.iconSize)
    val minSize = cornerRadius
    val elevation =
        context.resolveAttributeData(type.loadingColorAttr)
    /**
     * The pair of type and size chosen above selects the background, and any pair missing from the
     * lookup falls back to its first entry.
     */
    val backgroundResId: Int =
        ButtonDimensionLookup.resolveResId(type, size)
    /**
     * When no icon attribute is set, the value is 0, which is not a valid resource id.
     */
    val iconResId: Int = array.getResourceId(StyleableAttrs.iconAttr, 0)
    /**
     * The label is null when the attribute is absent.
     */
    val label: String? =
        array.getString(StyleableAttrs.labelAttr)
}
