/*
 * Shows a web page with a header title, both taken from the arguments that newInstance stores.
 * onViewCreated registers back handling, binds the WebView to the injected controller, configures
 * its settings and loads the URL that the injected resolver builds from the path. Back presses
 * step through the WebView history first and leave through the activity only when there is none.
 * The controller is stopped when a page finishes and when the fragment stops.
 */
package br.com.qualanix.boarding.features.web.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.qualanix.boarding.R
import br.com.qualanix.boarding.commons.utils.hide
import br.com.qualanix.boarding.databinding.FragmentBoardingWebViewBinding
import org.koin.android.ext.android.inject
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import webview.UrlResolver
import webview.WebViewController

class BoardingWebViewFragment : Fragment(R.layout.fragment_boarding_web_view) {

    private val binding by viewBinding(FragmentBoardingWebViewBinding::bind)

    private val urlResolver: UrlResolver by inject()

    private val webViewController: WebViewController by inject()

    /**
     * Enabled from creation; registered against viewLifecycleOwner, so the dispatcher drops it
     * when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = navigateBack()
    }

    private fun hideLoading() {
        // Runs from onPageStarted; any exception from the binding or hide is printed and swallowed
        // rather than thrown into the WebView callback.
        try {
            binding.boardingWebViewLoading.hide()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun navigateBack(): Unit =
        when (binding.boardingWebView.canGoBack()) {
            true -> binding.boardingWebView.goBack()
            else -> {
                // The callback must be removed first, because the activity's onBackPressed goes
                // through the same dispatcher and would otherwise call navigateBack again instead
                // of leaving.
                backPressedCallback.remove()
                requireActivity().onBackPressed()
            }
        }

    private fun registerListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.boardingWebViewHeader.setStartButtonClickListener { navigateBack() }
    }

    private fun stopWebView() = webViewController.stop()

    override fun onStop() {
        stopWebView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerListeners()
        val boardingWebView = binding.boardingWebView
        webViewController.bind(boardingWebView)
        boardingWebView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            builtInZoomControls = false
            allowFileAccess = true
        }
        with(boardingWebView) {
            isScrollbarFadingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) = stopWebView()
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = hideLoading()
            }
        }
        // Bundle.getInt returns 0 when "title" is absent.
        binding.boardingWebViewHeader.setTitle(requireArguments().getInt("title"))
        // A missing path falls back to an empty string, which is still passed through the
        // resolver.
        val path = requireArguments().getString("path") ?: ""
        boardingWebView.loadUrl(urlResolver.resolve(path))
    }

    companion object {
        fun newInstance(path: String, @StringRes title: Int) = BoardingWebViewFragment()
            .apply {
                arguments = bundleOf(
                    "path" to path,
                    "title" to title
                )
            }
    }
}
