package attributes

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.icons.IconSize
import br.com.qualanix.designsystem.icons.IconSource

/**
 * The icon view's size and source, read from the typed array once at construction.
 */
class IconAttributes(typedArray: TypedArray) {
    val size: IconSize = IconSize.fromEnumAttr(typedArray.getInt(StyleableAttrs.iconSize, -1))
    val source: IconSource? = IconSource.fromIndex(typedArray.getInt(StyleableAttrs.iconSource, -1))
}
