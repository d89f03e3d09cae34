package tag

import android.content.Context
import android.content.res.TypedArray
import app.resource.AttrIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.tag.DesignSystemTagSize
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import resources.resolveAttributeDimensionPixelSize

/**
 * Holds the attribute values of a tag read from a TypedArray:
 * type, size, resource ID, text, and color.
 *
 * @constructor Creates a TagAttributes object from the given context and TypedArray.
 */
class TagAttributes(
    context: Context,
    array: TypedArray
) {
    val type: DesignSystemTagType
    val size: DesignSystemTagSize
    val resourceId: Int
    val text: String?
    val color: Int

    init {
        // -1 is the default for an unset attribute. When fromIndex returns null, the type falls
        // back to Neutral.
        type = DesignSystemTagType.fromIndex(
            array.getInt(StyleableAttrs.tagType, -1)
        ) ?: DesignSystemTagType.Neutral

        // An unset or unrecognised size falls back to Medium.
        size = DesignSystemTagSize.fromIndex(
            array.getInt(StyleableAttrs.tagSize, -1)
        ) ?: DesignSystemTagSize.Medium

        // 0 means no resource was set.
        resourceId = array.getResourceId(StyleableAttrs.tagResourceId, 0)

        // Null when the attribute is absent.
        text = array.getString(StyleableAttrs.tagText)

        // Read from a theme attribute through context, not from array.
        color = context.resolveAttributeDimensionPixelSize(
            AttrIds.tagColor
        )
    }
}
