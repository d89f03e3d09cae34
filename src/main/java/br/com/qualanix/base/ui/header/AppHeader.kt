/*
 * A header bar that inflates its child views and applies a themed background and padding when it
 * is built. It offers one setter per element. The cart, navigation, search and title elements are
 * shown only when a caller passes a listener or text, while the filter, switch and zip code
 * setters take an explicit visibility flag. Calling a setter again replaces the earlier listener
 * or text.
 */
package br.com.qualanix.base.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.AppHeaderBinding
import res.Dimens
import res.ScreenTitles
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize
import app.resource.AttrIds

class AppHeader(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    /**
     * Inflating with this view as parent attaches the layout's views directly under the header.
     */
    private val binding = AppHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        val horizontalPadding = context.resources.getDimensionPixelSize(Dimens.horizontalPadding)
        val verticalPadding = context.resources.getDimensionPixelSize(Dimens.verticalPadding)

        context.resolveAttributeData(AttrIds.headerBackground)
            .apply(::setBackgroundColor)
        // Keeps the existing left and bottom padding, so only the top and right padding take the
        // dimension values.
        setPadding(this.paddingLeft, verticalPadding, horizontalPadding, this.paddingBottom)
    }

    fun setCartCount(count: Int) = binding.cartBadge.run {
        // Inside run the receiver is the badge. A single digit gets no side padding, while counts
        // from 10 up, such as 12, get the badge padding attribute on both sides.
        val offset = if (count < 10) 0
        else context.resolveAttributeDimensionPixelSize(AttrIds.badgeHorizontalPadding)

        // A zero or negative count hides the badge, but its text is still updated.
        visibility = if (count > 0) View.VISIBLE
        else View.GONE

        binding.cartBadge.text = count.toString()
        setPadding(
            offset,
            paddingTop,
            offset,
            paddingBottom
        )
    }

    fun setOnCartClickListener(action: View.OnClickListener) = binding.let {
        // The badge shares the cart listener, so tapping it acts like tapping the button.
        it.cartButton.isVisible = true
        it.cartButton.setOnClickListener(action)
        it.cartBadge.setOnClickListener(action)
    }

    fun setOnNavigationClickListener(action: View.OnClickListener) = binding.let {
        it.navigationButton.isVisible = true
        it.navigationButton.setOnClickListener(action)
    }

    fun setOnSearchClickListener(action: View.OnClickListener) = binding.let {
        it.searchButton.isVisible = true
        it.searchButton.setOnClickListener(action)
    }

    fun setOnSearchContainerClickListener(action: View.OnClickListener) = binding.let {
        it.searchContainer.isVisible = true
        it.searchContainer.setOnClickListener(action)
    }

    fun setTitle(title: String) = binding.let {
        it.titleText.text = title
        it.titleText.isVisible = true
    }

    fun setFilterButton(isVisible: Boolean, action: OnClickListener?) = binding.let {
        it.filterButton.isVisible = isVisible
        it.filterButton.setOnClickListener(action)
    }

    /**
     * isChecked is set before the new listener is attached, so the state change from this call
     * reaches only a listener attached earlier, not the one passed here.
     */
    fun setSwitch(isVisible: Boolean, isChecked: Boolean, action: CompoundButton.OnCheckedChangeListener?) = binding.let {
        it.switchContainer.isVisible = isVisible
        it.switchButton.isChecked = isChecked
        it.switchButton.setOnCheckedChangeListener(action)
    }

    fun setZipCode(isVisible: Boolean, zipCode: String?, action: OnClickListener?) {
        binding.zipCodeContainer.apply {
            this.isVisible = isVisible
            setOnClickListener(action)
        }
        // Null or blank input, such as "  ", falls back to the placeholder string.
        binding.zipCodeText.text = zipCode.takeUnless {
            it.isNullOrBlank()
        } ?: context.getString(ScreenTitles.zipCodePlaceholder)
    }
}
