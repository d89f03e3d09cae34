/*
 * Reads the empty-state styled attributes from a TypedArray once, at construction, into read-only
 * values for the image, the texts and a resource id.
 */
package app.emptystate

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyStateImage

class EmptyStateAttributes(array: TypedArray) {

    /**
     * An unset attribute reads as 0, and image becomes whatever fromAttr returns for 0.
     */
    private val imageType: Int = array.getInt(StyleableAttrs.emptyStateImage, 0)

    val image: DesignSystemEmptyStateImage = DesignSystemEmptyStateImage.fromAttr(imageType)

    /**
     * The title, description and action label are each null when their attribute is absent.
     */
    val title: String? = array.getString(StyleableAttrs.emptyStateTitle)

    val description: String? = array.getString(StyleableAttrs.emptyStateDescription)

    val actionLabel: String? = array.getString(StyleableAttrs.emptyStateActionLabel)

    /**
     * Reads 0 when unset, which Android never uses as a valid resource id.
     */
    val resourceId: Int = array.getResourceId(StyleableAttrs.emptyStateResourceId, 0)
}
