package ui.badge

import android.content.res.TypedArray
import app.resource.ImageIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.badge.DesignSystemBadgeType

/**
 * Holds attribute values from a [TypedArray]
 * configured with the badge's styleable attributes.
 *
 * By creating a BadgeStyle object, badges
 * can refer to the styled attributes' values by simply accessing the [BadgeStyle]'s
 * properties, instead of holding and freeing the [TypedArray] on
 * their own.
 */
class BadgeStyle(array: TypedArray) {

    private val typeIndex = array.getInt(StyleableAttrs.BadgeView_type, 0)
    /**
     * An unset or unknown type index falls back to TEXT, so a badge always has a type.
     */
    val badgeType: DesignSystemBadgeType = DesignSystemBadgeType.fromEnumAttr(typeIndex) ?: DesignSystemBadgeType.TEXT

    val defaultBackground = ImageIds.badgeDefaultBackground
    val defaultText = ImageIds.badgeDefaultText

    /**
     * Both paddings are 0 when the attribute is not set.
     */
    val horizontalPadding = array.getInt(StyleableAttrs.BadgeView_horizontalPadding, 0)
    val verticalPadding = array.getInt(StyleableAttrs.BadgeView_verticalPadding, 0)

    /**
     * Both tints are 0 when the attribute is not set.
     */
    val badgeTint = array.getColor(StyleableAttrs.BadgeView_badgeTint, 0)
    val contentTint = array.getColor(StyleableAttrs.BadgeView_badgeContentTint, 0)
}
