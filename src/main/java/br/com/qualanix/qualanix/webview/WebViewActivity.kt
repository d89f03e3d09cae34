/*
 * Hosts one WebView page opened through createIntent, whose extras carry the URL, the login flag
 * and a WebViewBu id. onCreate sets up back handling, the header button, WebView settings, the
 * JavaScript bridges and the page and chrome clients. It then syncs session cookies and loads the
 * URL built from those extras. Page script reaches native code through AnalyticsBridge and a
 * NativeBridge, whose callbacks can close the screen, arm close-on-next-back through the closing
 * flag, or open a deep link.
 */
package br.com.qualanix.qualanix.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.webview.nativebridge.DefaultNativeBridgeHandler
import br.com.qualanix.qualanix.webview.nativebridge.NativeBridge
import org.koin.android.ext.android.inject
import resources.resolveAttributeData
import theme.R as ThemeR
import ui.util.applyInsetMargins
import app.ui.binding.WebViewActivityBinding

class WebViewActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking; the first access is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewActivityBinding.inflate(layoutInflater)
    }

    private val urlBuilder by inject<WebViewUrlBuilder>()

    private val loginManager by inject<WebViewCookieSync>()

    private val tracker by inject<WebViewTracker>()

    private val linkHandler by inject<ExternalLinkHandler>()

    private val analyticsBridge by inject<AnalyticsBridge>()

    private val webViewUrl by lazy {
        // Throws on first use if the extra is missing; createIntent always sets it.
        intent.getStringExtra("webViewUrlParam")!!
    }

    private val handleLogin by lazy {
        // Defaults to true when the extra is absent, which matches createIntent's default.
        intent.getBooleanExtra("handleLoginParam", true)
    }

    private val webViewBu by lazy {
        WebViewBu.fromId(externalId = intent.getStringExtra("webViewBuParam"))
    }

    /**
     * Registered when the activity is constructed, because registerForActivityResult must run
     * before the activity is STARTED. A cancelled pick gives a null result, which reaches the page
     * as a null array.
     */
    private val fileChooserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
        }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var closing: Boolean = false
    private var nativeBridgeCallbacks: DefaultNativeBridgeHandler? = null
    private var nativeBridge: NativeBridge? = null

    private fun resolveMimeType(accept: String?): String? =
        when (accept) {
            "image/*", "image/png", "image/jpeg", "image/jpg", "application/pdf" -> accept
            ".png" -> "image/png"
            ".jpeg", ".jpg" -> "image/jpeg"
            ".pdf" -> "application/pdf"
            else -> null
        }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback {
            // Only the bridge's onCloseWebViewOnNextBack sets closing. Once it is set, back ends
            // the session and leaves, and no longer walks the page history.
            if (closing) {
                loginManager.clearCookies()
                finish()
            } else if (binding.webviewWebView.canGoBack()) {
                binding.webviewWebView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun configureLogin() {
        loginManager.syncSessionCookies(handleLogin)
    }

    private fun loadInitialUrl() {
        binding.webviewWebView.loadUrl(urlBuilder.buildUrl(webViewUrl, handleLogin, webViewBu))
    }

    private fun setupWebClients() {
        binding.webviewWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                tracker.trackViewElement(url)
            }

            // Returning true stops the WebView from loading the request itself; linkHandler
            // decides which URIs it takes over.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                linkHandler.handleExternalUri(context = this@WebViewActivity, uri = request?.url)
        }
        binding.webviewWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.webviewProgress.progress = newProgress
                // Progress 79 keeps the bar shown and 80 hides it.
                binding.webviewProgress.visibility = if (newProgress < 80) View.VISIBLE else View.INVISIBLE
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so that fileChooserLauncher's result callback can send the picked Uri back
                // to this request.
                this@WebViewActivity.filePathCallback = filePathCallback
                val mimeType = resolveMimeType(fileChooserParams?.acceptTypes?.firstOrNull())
                fileChooserLauncher.launch(mimeType ?: "*/*")
                // Returning true tells the WebView the chooser is being handled, so
                // filePathCallback must later receive a value.
                return true
            }
        }
    }

    private fun setupStartButton() = binding.header.setStartButtonClickListener {
        // Goes through the dispatcher so the header button follows the same closing and history
        // rules as system back.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupWebView() {
        // lưu nativeBridgeCallbacks
        nativeBridgeCallbacks = DefaultNativeBridgeHandler(
            onCloseWebView = { closeSession() },
            onCloseWebViewOnNextBack = { closing = true },
            onOpenDeeplink = { uri, fromRedirect -> openDeepLink(uri, fromRedirect) }
        )

        // tạo NativeBridge
        nativeBridge = NativeBridge(nativeBridgeCallbacks!!)
        binding.webviewWebView.apply {
            setBackgroundColor(this@WebViewActivity.resolveAttributeData(ThemeR.attr.colorBackground))
            with(settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                builtInZoomControls = false
                allowFileAccess = false
            }
            isScrollbarFadingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Page script sees this object as window.AnalyticsWebInterface, and only its
            // @JavascriptInterface methods can be called.
            addJavascriptInterface(analyticsBridge, AnalyticsBridge.INTERFACE_NAME)
            // expose nativeBridge vào JavaScript
            nativeBridge?.let { addJavascriptInterface(it, "nativeBridge") }
        }
    }

    private fun closeSession() {
        loginManager.clearCookies()
        finish()
    }

    private fun openDeepLink(uri: String, fromRedirect: Boolean) {
        // A link that comes from a redirect ends this session and screen before the deep link
        // starts. Any other link leaves the WebView beneath the new activity.
        if (fromRedirect) {
            loginManager.clearCookies()
            finish()
        }
        startActivity(DeepLinkActivity.factory.buildIntent(this, uri))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetMargins(top = true, bottom = true)
        registerBackHandler()
        setupStartButton()
        // The interfaces are added before loadInitialUrl, so the first page can already call them.
        setupWebView()
        setupWebClients()
        // Runs before loadInitialUrl, so any cookies it sets are in place for the first request.
        configureLogin()
        loadInitialUrl()
    }

    override fun onDestroy() {
        // Clears cookies however the screen ends, including exits that bypass closeSession.
        loginManager.clearCookies()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every return to the foreground, not just on the first display.
        tracker.trackScreen()
    }

    companion object {

        fun createIntent(
            context: Context,
            url: String,
            handleLogin: Boolean = true,
            webViewBu: WebViewBu? = null
        ): Intent = Intent(
            context,
            WebViewActivity::class.java
        ).apply {
            putExtra("webViewUrlParam", url)
            putExtra("handleLoginParam", handleLogin)
            // With no BU given, defaultWebViewBuId from WebViewParams is stored.
            putExtra("webViewBuParam", webViewBu?.id ?: defaultWebViewBuId)
        }
    }
}
