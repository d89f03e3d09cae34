package attributes

import android.content.res.TypedArray
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailSize
import designsystem.R

/**
 * Reads the DesignSystemThumbnail attributes: the image, its size (GIANT when absent), the
 * highlight, the tag icon (-1 when absent, so the counter shows) with its type, and the count.
 */
class DesignSystemThumbnailAttributes(attrs: TypedArray) {

    val imageRes: Int = attrs.getResourceId(R.styleable.DesignSystemThumbnail_thumbnailImage, 0)
    val size: DesignSystemThumbnailSize =
        DesignSystemThumbnailSize.fromEnumAttr(attrs.getInt(R.styleable.DesignSystemThumbnail_thumbnailSize, 0))
            ?: DesignSystemThumbnailSize.GIANT
    val highlighted: Boolean = attrs.getBoolean(R.styleable.DesignSystemThumbnail_thumbnailHighlighted, false)
    val badge: Int = attrs.getResourceId(R.styleable.DesignSystemThumbnail_thumbnailBadge, -1)
    val tagType: DesignSystemTagType =
        DesignSystemTagType.values()[attrs.getInt(R.styleable.DesignSystemThumbnail_thumbnailTagType, 0)]
    val count: Int = attrs.getInt(R.styleable.DesignSystemThumbnail_thumbnailCount, 0)
}
