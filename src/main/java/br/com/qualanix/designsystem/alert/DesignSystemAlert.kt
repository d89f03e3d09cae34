package br.com.qualanix.designsystem.alert

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.designsystem.alert.AlertStyle
import app.bindings.ImageTextPairBinding
import app.resource.AttrIds
import app.resource.ImageIds
import app.resource.StyleableAttrs
import resources.DrawableHelper
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize

/**
 * Alert view with an icon, title, description and optional close icon, styled by a
 * DesignSystemAlertType.
 */
class DesignSystemAlert(
  context : Context,
  attrs   : AttributeSet?
) : ConstraintLayout(context, attrs) {
  
  /**
   * Inflates the alert content and attaches it to this layout.
   */
  private val binding = ImageTextPairBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Gates forced icon changes in applyIconResource and applyIconDrawable.
   */
  private var type = DesignSystemAlertType.Neutral

  init {
    // The same themed padding is applied to all four sides.
    val padding = resolveAttributeDimensionPixelSize(context, AttrIds.alertPadding)

    setPadding(padding, padding, padding, padding)

    context.obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemAlert).run {
      // Must run after the binding is inflated, since every setter writes to it.
      applyAttributes(this)
      recycle()
    }
  }

  /**
   * Set the alert type
   * @param type the DesignSystemAlertType to be applied
   */
  fun setType(type: DesignSystemAlertType) {
    // Stored first so later forced icon calls see the new type.
    this.type = type
    applyTint(type)

    applyBackgroundColor(
      resolveAttributeData(context, type.getBackgroundColor())
    )

    // Runs last so a non-Neutral type replaces any earlier icon with its default.
    applyDefaultIcon(type)
  }

  /**
   * Sets the icon res
   * @param drawableResId the icon res
   */
  fun setIcon(@DrawableRes drawableResId : Int) {
    // Forced, so this is ignored unless the alert is Neutral.
    applyIconResource(drawableResId, true)
  }

  /**
   * Sets the icon drawable
   * @param drawable the icon drawable
   */
  fun setIcon(drawable: Drawable?) {
    applyIconDrawable(drawable, true)
  }

  /**
   *@param description the description text string res
   */
  fun setDescription(@StringRes description: Int) {
    setDescription(context.getString(description))
  }

  /**
   *@param description the description text
   */
  fun setDescription(description : String?) {
    binding.subtitle.text = description
  }

  /**
   *@param title the title text string res
   */
  fun setTitle(@StringRes title: Int) {
    setTitle(context.getString(title))
  }

  /**
   *@param title the title text
   */
  fun setTitle(title : String?) {
    binding.title.text = title

    // Null, empty or whitespace-only titles hide the title view. The description stays visible
    // either way.
    binding.title.visibility = if (title?.isBlank() == false)
      View.VISIBLE
    else
      View.GONE
  }

  /**
   * Set the close icon visibility
   * @param isVisible true to show and false to hide
   */
  fun setCloseIconVisible(isVisible: Boolean) {
    binding.secondaryImage.visibility = when (isVisible) {
      true -> View.VISIBLE
      else -> View.GONE
    }
  }

  /**
   * Set the onClickListener for the close icon
   * @param listener the listener to be applied to the close button
   */
  fun setOnCloseClickListener(listener: OnClickListener) {
    binding.secondaryImage.setOnClickListener(listener)
  }

  private fun applyTint(type: DesignSystemAlertType) {
    val colorResId = resolveAttributeData(
      context = context,
      attr = type.getTintColor()
    )

    // The icon, close icon and both texts all get the same color resolved from the type.
    DrawableHelper.setImageTint(binding.primaryImage, colorResId)
    DrawableHelper.setImageTint(binding.secondaryImage, colorResId)

    binding.title.setTextColor(colorResId)
    binding.subtitle.setTextColor(colorResId)
  }

  private fun applyAttributes(attrs: TypedArray) {
    val style = AlertStyle(attrs)

    setType(style.type)
    // Runs after setType and unforced, so the styled icon replaces the type's default icon. An id
    // of 0 hides the icon.
    applyIconResource(style.iconResId, false)

    setTitle(style.title)
    setDescription(style.description)

    setCloseIconVisible(isVisible = style.dismissible)
  }

  private fun applyDefaultIcon(type: DesignSystemAlertType) {
    // Neutral has no default icon, so switching to Neutral keeps whatever icon is already shown.
    if (type != DesignSystemAlertType.Neutral) {
      applyIconResource(type.getDefaultIcon(), force = false)
    }
  }

  // When forced, the icon only replaces the icon of a Neutral alert
  private fun applyIconResource(@DrawableRes resId: Int, force: Boolean) {
    if (!force || type == DesignSystemAlertType.Neutral) {
      binding.primaryImage.setImageResource(resId)
      // An id of 0 hides the icon instead of leaving an empty slot.
      binding.primaryImage.visibility = if (resId != 0) View.VISIBLE else View.GONE
      // Records the last applied id. Drawables set through applyIconDrawable leave it unchanged.
      binding.primaryImage.tag = resId
    }
  }

  private fun applyIconDrawable(drawable: Drawable?, force: Boolean) {
    if (!force || type == DesignSystemAlertType.Neutral) {
      binding.primaryImage.setImageDrawable(drawable)
      // A null drawable hides the icon.
      binding.primaryImage.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }
  }

  private fun applyBackgroundColor(@ColorInt colorResId : Int) {
    background = DrawableHelper.getTintedDrawable(
      context     = context,
      id          = ImageIds.alertBackground,
      color       = colorResId
    )
  }
}
