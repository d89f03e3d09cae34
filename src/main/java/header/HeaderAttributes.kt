package header

import android.content.Context
import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.header.DesignSystemHeaderStyle
import br.com.qualanix.designsystem.header.DesignSystemHeaderType

/**
 * The DesignSystemHeader settings, read once from the TypedArray the caller passes in. Unset or
 * unknown enum values fall back to Filled and Default; unset drawables read as 0.
 */
class HeaderAttributes(context: Context, array: TypedArray) {
    val padding: Int = array.getDimensionPixelSize(StyleableAttrs.headerPadding, 0)
    val type: DesignSystemHeaderType =
        DesignSystemHeaderType.fromAttr(array.getInt(StyleableAttrs.headerType, -1)) ?: DesignSystemHeaderType.Filled
    val style: DesignSystemHeaderStyle =
        DesignSystemHeaderStyle.fromAttr(array.getInt(StyleableAttrs.headerStyle, -1)) ?: DesignSystemHeaderStyle.Default
    val title: String? = array.getString(StyleableAttrs.headerTitle)
    val subtitle: String? = array.getString(StyleableAttrs.headerSubtitle)
    val logo: Int = array.getResourceId(StyleableAttrs.headerLogo, 0)
    val startButton: Int = array.getResourceId(StyleableAttrs.headerStartButton, 0)
    val endButton: Int = array.getResourceId(StyleableAttrs.headerEndButton, 0)
    val endLink: String? = array.getString(StyleableAttrs.headerEndLink)
}
