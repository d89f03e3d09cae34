/*
 * Reads a chip's closable flag, label and icon from its layout attributes, and takes its pixel
 * paddings and background drawable from fixed resources.
 */
package chipstyle

import android.content.Context
import android.content.res.TypedArray
import resources.R

/**
 * The DesignSystemChip attributes of a layout, with the chip's paddings and background.
 */
class ChipAttributes(context: Context, typedArray: TypedArray) {

    /**
     * Missing attributes fall back to not closable, a null label, and icon id 0.
     */
    val closable: Boolean = typedArray.getBoolean(R.styleable.DesignSystemChip_dsChipClosable, false)
    val label: String? = typedArray.getString(R.styleable.DesignSystemChip_dsChipLabel)
    val icon: Int = typedArray.getResourceId(R.styleable.DesignSystemChip_dsChipIcon, 0)
    val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.design_system_chip_horizontal_padding)
    val verticalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.design_system_chip_vertical_padding)
    val backgroundId: Int = R.drawable.design_system_chip_background
}
