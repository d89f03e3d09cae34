/*
 * Shows an onboarding flow as a bottom sheet. The constructor's OnboardingData fills the header
 * texts and gives its item list to a pager adapter, and the page indicator is tied to that pager.
 * Two buttons move the pager one page back or forward. Every page change, whether from a swipe or
 * a button, runs updateButtons so the buttons' enabled state matches the current page. Tapping the
 * header text dismisses the sheet.
 */
package br.com.qualanix.qualanix.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import br.com.qualanix.core.R
import br.com.qualanix.core.databinding.OnboardingBottomSheetBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment

class OnboardingBottomSheetFragment(private val data: OnboardingData): BaseBottomSheetFragment() {

    private val binding by fragmentViewBinding(OnboardingBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.onboarding_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.subtitleText.text = data.getTitleText()
        // The view named titleText shows the button text and also acts as the control that closes
        // the sheet.
        binding.titleText.text = data.getButtonText()
        binding.titleText.setOnClickListener(this::onCloseClicked)
        binding.pager.adapter = OnboardingPagerAdapter(data.getItemList())
        binding.indicator.setupFromPager(binding.pager)
        // Read once here and captured by every listener below, so updateButtons always knows where
        // the last page is.
        val itemCount = data.getItemList().size
        // closeButton steps back one page, and backButton below steps forward one page.
        binding.closeButton.setOnClickListener {
            onPreviousClicked(itemCount, it)
        }
        binding.backButton.setOnClickListener {
            onNextClicked(itemCount, it)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(value: Int) {
                updateButtons(itemCount)
            }
        })
        // Sets the buttons for the first page before any page change fires. With 3 items, previous
        // starts disabled and next enabled.
        updateButtons(itemCount)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onPreviousClicked(count: Int, view: View) {
        with(binding) {
            // Smooth-scrolls back one page. The button is disabled on page 0, so a click cannot
            // start from the first page.
            pager.setCurrentItem(pager.currentItem - 1, true)
        }

        // Recomputes the buttons at once from the new currentItem. onPageSelected runs it again,
        // and that second run gives the same states.
        updateButtons(count)
    }

    private fun onNextClicked(count: Int, view: View) {
        with(binding) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }

        updateButtons(count)
    }

    // Enables the previous/next buttons only when there is a page in that direction
    private fun updateButtons(count: Int) {
        with(binding) {
            closeButton.isEnabled = pager.currentItem > 0
            // With count 3, next is enabled only on pages 0 and 1. With 0 or 1 items, both buttons
            // stay disabled.
            backButton.isEnabled = pager.currentItem < count -1
        }
    }

}
