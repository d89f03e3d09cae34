/*
 * Draws one avatar entry: an image with a border, a label and a selection badge. bind loads the
 * content, then applyState styles it along one of two paths. Clickable items restore the image and
 * choose a Selected, Default or Disabled border. Non-clickable items clear the image and always
 * get the Disabled border. applyBorder keeps the avatar border, title color and badge color in
 * step.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.BadgeAvatarTextBinding
import br.com.qualanix.designsystem.avatar.AvatarBorderHelper
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.AvatarItem
import app.resource.AttrIds
import app.resource.ImageIds
import resources.resolveAttributeData

internal class AvatarSelectorItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = BadgeAvatarTextBinding.inflate(LayoutInflater.from(context), this)

    private fun applyBorder(
        color: AvatarBorderHelper.Color,
        @AttrRes textColor: Int = color.getColorAttr()
    ) {
        binding.avatar.setBorderColor(color)
        binding.title.setTextColor(context.resolveAttributeData(textColor))
        binding.badge.setBadgeColor(color.getColorAttr())
    }

    private fun applyUnselected(item: AvatarItem) {
        binding.avatar.clearImage()
        // A non-clickable item still shows its badge when it is marked selected.
        binding.badge.visibility = if (item.selected) VISIBLE else GONE
        applyBorder(color = AvatarBorderHelper.Color.Disabled)
    }

    private fun applySelected(item: AvatarItem) {
        binding.avatar.resetImage()
        if (item.selected) {
            binding.badge.visibility = VISIBLE
            applyBorder(color = AvatarBorderHelper.Color.Selected)
        } else {
            binding.badge.visibility = GONE
            applyBorder(
                color = if (binding.avatar.hasDisabledBorder()) AvatarBorderHelper.Color.Disabled
                else AvatarBorderHelper.Color.Default,
                textColor = AttrIds.unselectedTextColor
            )
        }
    }

    private fun applyState(item: AvatarItem) {
        if (item.clickable) applySelected(item) else applyUnselected(item)
    }

    fun bind(item: AvatarItem) {
        binding.avatar.setPlaceholder(item.label)
        binding.avatar.loadImageWithBorder(item.imageUrl, false)
        binding.title.text = item.label
        binding.badge.setIcon(ImageIds.badgeIcon)
        applyState(item)
    }
}
