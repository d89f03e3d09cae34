/*
 * Shows an avatar image with a text placeholder, sized exactly from the spec matching its current
 * type and size. Styled attributes set the scale type, type and size at construction. Each later
 * type or size change looks up the spec again and reapplies the placeholder text size and border
 * radius. Image loads toggle the placeholder and can switch the border between its default and
 * disabled colours.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.bindings.AvatarTextBinding
import br.com.qualanix.designsystem.utils.applyGrayscale
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.designsystem.utils.removeGrayscale
import app.resource.StyleableAttrs

class DesignSystemAvatar(
  context : Context,
  attrs   : AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding     = AvatarTextBinding.inflate(LayoutInflater.from(context), this)
  private var type        = DesignSystemAvatarType.Square
  private var size        = DesignSystemAvatarSize.Small
  /**
   * Starts as the small square spec, so onMeasure has a value before the attributes are applied.
   */
  private var spec        = AvatarSpecs.findSpec(type, size)

  init {
    applyAttributes(attrs)
  }

  fun setType(type : DesignSystemAvatarType) {
    this.type = type
    // AvatarImage clips to its background outline, so this drawable also sets the visible shape.
    binding.avatar.setBackgroundResource(type.background)

    refreshSpec()
  }

  fun setSize(size : DesignSystemAvatarSize) {
    this.size = size

    refreshSpec()
  }

  fun loadImage(url : String?) {
    loadImageWithBorder(url = url, setBorder = true)
  }

  /**
   * On success the placeholder text hides, and on error it shows again. When setBorder is false,
   * the border keeps whatever colour it already had.
   */
  fun loadImageWithBorder(url : String?, setBorder : Boolean) {
    binding.avatar.load(
      model     = url,
      onSuccess = {
        binding.title.visibility = View.GONE

        if (setBorder) {
          binding.avatar.borderColor = AvatarBorderHelper.Color.Default
        }
      },
      onError = {
        binding.title.visibility = View.VISIBLE

        if (setBorder) {
          binding.avatar.borderColor = AvatarBorderHelper.Color.Disabled
        }
      }
    )
  }

  fun setPlaceholder(text: String) {
    binding.title.text = text
  }

  internal fun setBorderColor(color: AvatarBorderHelper.Color) {
    binding.avatar.borderColor = color
  }

  /**
   * True while the border shows the disabled colour, as after a failed load.
   */
  fun hasDisabledBorder() = binding.avatar.borderColor == AvatarBorderHelper.Color.Disabled

  fun isPlaceholderVisible() = binding.title.visibility == View.VISIBLE

  fun clearImage() {
    binding.avatar.applyGrayscale()
  }

  fun resetImage() {
    binding.avatar.removeGrayscale()
  }

  override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
    // The incoming measure specs are ignored. Width and height come from the spec's dimension ids
    // and are forced EXACTLY, so layout params cannot resize the avatar.
    val width = resources.getDimensionPixelSize(spec.dimension)
    val height = resources.getDimensionPixelSize(spec.altDimension)

    val measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    val measuredHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

    super.onMeasure(measuredWidth, measuredHeight)
  }

  private fun applyAttributes(attrs : AttributeSet?) {
    context.obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemAvatar).run {
      val style = AvatarAttributes(this)

      // Safe to recycle here because AvatarAttributes reads every value in its initializers.
      recycle()

      binding.avatar.scaleType = style.scaleType

      setType(style.type)
      setSize(style.size)
    }
  }

  private fun applyBorderRadius() {
    binding.avatar.borderRadius = type.getBorderRadius(context)
  }

  private fun applyPlaceholderTextSize() {
    binding.title.setTextSize(spec.textSize)
  }

  private fun refreshSpec() {
    spec = AvatarSpecs.findSpec(type, size)
    applyPlaceholderTextSize()
    applyBorderRadius()
  }
}
