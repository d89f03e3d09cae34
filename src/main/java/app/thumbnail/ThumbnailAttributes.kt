/*
 * Reads thumbnail visibility and size from styled attributes once, at construction. Visibility
 * defaults to false.
 */
package app.thumbnail

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailSize

class ThumbnailAttributes(array: TypedArray) {

    private var visible: Boolean =
        array.getBoolean(StyleableAttrs.thumbnailVisible, false)

    /**
     * -1 is read when the attribute is absent. Any value fromEnumAttr maps to null yields MEDIUM.
     */
    private val sizeValue: Int =
        array.getInt(StyleableAttrs.thumbnailSize, -1)

    private var size: DesignSystemThumbnailSize =
        DesignSystemThumbnailSize.fromEnumAttr(sizeValue) ?: DesignSystemThumbnailSize.MEDIUM

    fun getVisible(): Boolean {
        return visible
    }

    fun getSize(): DesignSystemThumbnailSize {
        return size
    }
}
