/*
 * Reads a chip action's display settings once, when it is constructed. The color values are
 * resolved from the context's theme, and the icon size is a fixed id. The enabled state, selected
 * state and action type come from the TypedArray, so it must still be readable while the
 * constructor runs.
 */
package app.chip

import android.content.Context
import android.content.res.TypedArray
import app.resource.AttrIds
import app.resource.ImageIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.chip_action.DesignSystemChipActionType
import resources.resolveAttributeDimensionPixelSize

/**
 * DesignSystemChipAction human-readable styles
 */
class ChipActionStyle(
    context: Context,
    array: TypedArray
) {
    val labelColorRes: Int = context.resolveAttributeDimensionPixelSize(AttrIds.actionLabelColor)
    val iconColorRes: Int = context.resolveAttributeDimensionPixelSize(AttrIds.actionIconColor)
    val backgroundColorRes: Int =
        context.resolveAttributeDimensionPixelSize(AttrIds.actionBackgroundColor)
    val iconSizeRes: Int = ImageIds.actionIconSize
    /**
     * Both flags are false when the attribute is absent.
     */
    val enabled: Boolean = array.getBoolean(StyleableAttrs.ChipAction_android_enabled, false)
    val selected: Boolean = array.getBoolean(StyleableAttrs.ChipAction_selected, false)
    private val actionTypeValue: Int = array.getInt(StyleableAttrs.ChipAction_actionType, 0)
    /**
     * A missing attribute reads as 0; whenever fromEnumAttr returns null, TEXT is used.
     */
    val actionType: DesignSystemChipActionType =
        DesignSystemChipActionType.fromEnumAttr(actionTypeValue) ?: DesignSystemChipActionType.TEXT
}
