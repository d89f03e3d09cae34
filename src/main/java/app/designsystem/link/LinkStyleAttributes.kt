/*
 * Reads the link's style attributes from a TypedArray once, when the object is built. Any
 * attribute that is missing or doesn't match a value falls back to a default.
 */
package app.designsystem.link

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.link.DesignSystemLinkPosition
import br.com.qualanix.designsystem.link.DesignSystemLinkType

internal class LinkStyleAttributes(array: TypedArray) {
    /**
     * -1 is read when the attribute is unset; if findByEnumAttr yields null for it, type falls back to
     * Primary.
     */
    private val typeValue     = array.getInt(StyleableAttrs.LINK_TYPE, -1)
    /**
     * This uses the same -1 for unset as typeValue does, so an unknown position ends up as Right.
     */
    private val positionValue = array.getInt(StyleableAttrs.LINK_POSITION, -1)

    /**
     * 0 means no icon resource was set.
     */
    val iconResId   = array.getResourceId(StyleableAttrs.LINK_ICON, 0)
    val text        = array.getString(StyleableAttrs.LINK_TEXT)
    /**
     * The icon stays visible unless the attribute says false.
     */
    val isIconVisible = array.getBoolean(StyleableAttrs.LINK_ICON_VISIBLE, true)

    val type     = DesignSystemLinkType.findByEnumAttr(typeValue) ?: DesignSystemLinkType.Primary
    val position = DesignSystemLinkPosition.findByValue(positionValue) ?: DesignSystemLinkPosition.Right
}
