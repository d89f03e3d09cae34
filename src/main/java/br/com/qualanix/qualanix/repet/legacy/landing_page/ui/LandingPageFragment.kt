/*
 * Shows a web page inside this fragment's layout and tints the status bar with the theme's
 * status-bar color while the fragment is resumed, restoring it on stop. When the view is created,
 * inset handling is applied to the root and to the app bar, and then the web view is configured
 * and starts loading. Instances are made through the companion factory.
 */
package br.com.qualanix.qualanix.repet.legacy.landing_page.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.databinding.FragmentLandingPageRepetBinding
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import resources.resolveAttributeData
import statusbar.resetStatusBarColor
import statusbar.setStatusBarColor
import theme.R as ThemeR
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class LandingPageFragment : Fragment(R.layout.fragment_landing_page_repet) {

    private val binding: FragmentLandingPageRepetBinding by fragmentViewBinding(FragmentLandingPageRepetBinding::bind)

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, because onStop resets the color. The color
        // is the theme attribute resolved against the host activity.
        requireActivity().setStatusBarColor(requireActivity().resolveAttributeData(ThemeR.attr.colorStatusBar), true)
    }

    override fun onStop() {
        // The color is reset before super.onStop, so the activity's default status bar is back
        // before the fragment finishes stopping.
        requireActivity().resetStatusBarColor()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyInsetMargins(top = false, bottom = false)
        // Only the app bar container takes top inset padding, so its content sits below the status
        // bar.
        binding.appBarContainer.applyInsetPadding(top = true, bottom = false)
        setupWebView()
    }

    private fun setupWebView() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                builtInZoomControls = false
                allowFileAccess = true
            }
            isScrollbarFadingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Loading starts only after every setting above is applied, so the first page already
            // runs with JavaScript, DOM storage and file access enabled.
            loadUrl("https://www.store.example/compra-recorrente?layout=app_webview")
        }

    }

    companion object {

        fun newInstance() = LandingPageFragment()
    }
}
