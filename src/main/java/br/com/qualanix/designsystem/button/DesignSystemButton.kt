/*
 * Builds a button view that inflates an icon, title and progress-indicator layout into itself and
 * styles all three from XML attributes during construction. readAttributes wraps the TypedArray in
 * ButtonAttributes, stores the height that onMeasure later forces, and applies background,
 * padding, icon, label and indicator styling before recycling the array. After construction,
 * setters swap the icon and label, setEnabled mirrors the enabled state onto the children, and
 * showLoading and hideLoading toggle clickability and cross-fade the indicator against the label
 * and icon.
 */
package br.com.qualanix.designsystem.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ImageTextProgressBinding
import app.resource.StringIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.text_view.TextSize
import designsystem.button.ButtonAttributes
import view.fade.fade

class DesignSystemButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ImageTextProgressBinding

    /**
     * Stays 0 until readAttributes assigns it in init; onMeasure uses it as an exact height.
     */
    @Dimension
    private var buttonHeight = 0

    init {
        inflate(context, StringIds.buttonLayout, this)
        binding = ImageTextProgressBinding.bind(this)
        readAttributes(attrs)
    }

    // The height always comes from the configured button size
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged while the parent's height spec is discarded, so
        // a layout_height set in XML has no effect on the measured height.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Children get the same flag so their state-aware tint and text color lists, set in
     * readAttributes, switch with the button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.icon.isEnabled = enabled
        binding.title.isEnabled = enabled
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.apply {
            setImageResource(icon)

            // A resource id of 0 hides the icon view with GONE, so it takes no room in the layout.
            visibility = if (icon != 0) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    fun setLabel(@StringRes label: Int) {
        binding.title.setText(label)
    }

    fun setLabel(label: String?) {
        binding.title.text = label
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.apply {
            setImageDrawable(icon)

            visibility = if (icon != null) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    private fun applyIconStyle(
        radius: Int,
        colors: ColorStateList?
    ) {
        // Layout params are changed in place without requesting a layout; this is only called from
        // readAttributes during construction, before the first layout pass.
        binding.icon.apply {
            layoutParams.width = radius
            layoutParams.height = radius
            imageTintList = colors
        }
    }

    private fun applyLabelStyle(
        textSize: TextSize,
        textColor: ColorStateList?
    ) {
        binding.title.apply {
            this.setTextSize(textSize)
            this.setTextColor(textColor)
        }
    }

    private fun applyLoadingStyle(
        minSize: Int,
        progressColor: Int
    ) {
        binding.progressIndicator.apply {
            setIndicatorSize(minSize)
            this.setIndicatorColor(progressColor)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemButton, 0, 0)
            .run {
                // Inside the nested run blocks, bare names resolve against ButtonAttributes first,
                // then the TypedArray, then this view, which is why the animator assignment names
                // the view explicitly; all values are read before recycle below.
                ButtonAttributes(context, this)
                    .run {
                        buttonHeight = paddingHorizontal
                        this@DesignSystemButton.stateListAnimator = stateListAnimator
                        setBackgroundResource(backgroundResId)
                        setPadding(
                            iconSpacing,
                            paddingTop,
                            iconSpacing,
                            paddingBottom
                        )

                        applyIconStyle(
                            radius = cornerRadius,
                            colors = textColor
                        )

                        applyLabelStyle(
                            textSize = textSize,
                            textColor = textColor
                        )

                        applyLoadingStyle(
                            minSize = minSize,
                            progressColor = elevation
                        )

                        setIcon(iconResId)

                        setLabel(label)
                    }
                recycle()
            }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.progressIndicator.fade(isFade = isLoading)
        binding.title.fade(isFade = !isLoading)
        // Progress and title always receive opposite fade flags; the icon joins only when it holds
        // a drawable, so an icon-less button leaves its hidden icon view alone.
        if (binding.icon.drawable != null) {
            binding.icon.fade(isFade = !isLoading)
        }
    }

    fun hideLoading() {
        isClickable = true
        updateLoadingState(isLoading = false)
    }

    fun showLoading() {
        // Clearing isClickable stops the view from handling taps while loading; hideLoading sets
        // it back.
        isClickable = false
        updateLoadingState(isLoading = true)
    }
}
