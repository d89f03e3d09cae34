/*
 * Reads the integer mask attribute, defaulting to -1 when unset, and returns whatever
 * DesignSystemMask.fromAttr maps it to, possibly null.
 */
package masks

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.masks.DesignSystemMask

internal object MaskAttributeReader {

    fun readMask(attributes: TypedArray): DesignSystemMask? {
        val maskOrdinal = attributes.getInt(StyleableAttrs.mask, -1)
        return DesignSystemMask.fromAttr(maskOrdinal)
    }
}
