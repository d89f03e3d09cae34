/*
 * Reads an illustration's size and source codes from a styled attribute array and turns each into
 * its enum with fromValue.
 */
package app.illustration

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.illustrations.IllustrationSize
import br.com.qualanix.designsystem.illustrations.IllustrationSource

internal class IllustrationAttributes(array: TypedArray) {

    /**
     * This is declared above size because initializers run top to bottom. An unset attribute falls
     * back to Size200x200, as the source falls back to Ball.
     */
    private val sizeCode: Int = array.getInt(
        StyleableAttrs.sizeAttr,
        IllustrationSize.Size200x200.enumAttr
    )

    val size: IllustrationSize = IllustrationSize.fromValue(sizeCode)

    private val sourceCode: Int = array.getInt(
        StyleableAttrs.sourceAttr,
        IllustrationSource.Ball.enumAttr
    )

    val source: IllustrationSource = IllustrationSource.fromValue(sourceCode)
}
