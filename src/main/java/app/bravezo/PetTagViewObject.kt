/*
 * Describes a selectable pet avatar that also carries a tag with its own text, type and visibility
 * flag.
 */
package app.bravezo

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector
import br.com.qualanix.designsystem.tag.DesignSystemTagType

/**
 * Label and image pass straight to the avatar item, and clickable is always true.
 */
class PetTagViewObject(
    selected: Boolean,
    label: String,
    imageUrl: String?,
    val tagLabel: String,
    val tagType: DesignSystemTagType,
    val tagVisible: Boolean
) : DesignSystemAvatarSelector.AvatarItem(
    selected = selected,
    label = label,
    imageUrl = imageUrl,
    clickable = true
)
