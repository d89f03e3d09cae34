/*
 * A carousel whose layout, a pager plus previous and next arrow buttons, is inflated into this
 * ConstraintLayout. bindItems installs the adapter and keeps the arrows' tint in step with the
 * page. The previous arrow uses the disabled color on page 0 and the next arrow uses it on the
 * last page; otherwise both use the enabled color. Button clicks set the tints for the target page
 * at once, and the page-change listener then sets them again once the page is selected, so swipes
 * are covered as well. Until bindItems runs, the buttons have no click handlers, and each further
 * call adds another page-change listener.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.binding.CarouselBinding
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecDescriptionsViewModel
import resources.ColorIds

class CybeTecDescriptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CarouselBinding = CarouselBinding.inflateInto(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorIds.background))
        // Padding is given in raw pixels, not scaled for screen density.
        setPadding(0, 20, 0, 0)
        // The pager starts on page 0, so only the previous arrow begins in the disabled tint.
        binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
    }

    fun bindItems(items: List<CybeTecDescriptionsViewModel>) {
        binding.pager.adapter = CybeTecDescriptionsAdapter(items)
        // Keeps one page built on each side of the current one.
        binding.pager.offscreenPageLimit = 1
        binding.previousButton.setOnClickListener {
            var currentItemPosition = binding.pager.currentItem
            // The position is decremented before use. From page 2 it moves to 1 and previous stays
            // enabled, while from page 1 it moves to 0 and previous turns disabled.
            if (currentItemPosition > 0) {
                binding.pager.setCurrentItem(--currentItemPosition)
                if (currentItemPosition == 0) binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
                else binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)

            } else if (currentItemPosition == 0) {
                binding.pager.setCurrentItem(currentItemPosition)
                binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
            }
            // After any step back there is a later page, so next is enabled.
            binding.nextButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)
        }
        binding.nextButton.setOnClickListener {
            val newPosition = binding.pager.currentItem + 1
            // The tint is chosen for the target page before moving. With 3 items, a click on page
            // 1 targets 2, and 2 >= 2 disables next. ViewPager clamps an index past the end to the
            // last page.
            if (newPosition >= items.size - 1) binding.nextButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
            else binding.nextButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)

            binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)
            binding.pager.setCurrentItem(newPosition)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    if (position == 0) binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
                    else binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)

                } else if (position == 0)
                    binding.previousButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)

                // With an empty list the bound is -1, so every position disables next.
                if (position >= items.size - 1) binding.nextButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_disabled), PorterDuff.Mode.SRC_IN)
                else  binding.nextButton.setColorFilter(ContextCompat.getColor(context, ColorIds.arrow_enabled), PorterDuff.Mode.SRC_IN)
            }
        })
    }
}
