/*
 * Hosts the Flutter bottomNav entrypoint and forwards deeplinks to Dart. configureFlutterEngine
 * binds the favorites channel to FlutterIntegrationHandler and opens the deeplink channel. It then
 * reads the intent's deeplink extra and sends it at once if Flutter UI is already displayed, or
 * after the first display otherwise. Every deeplink goes to the cart helper first, and only links
 * it declines reach Dart through onDeeplink. The helper is bound in onStart and released in
 * onStop, and onNewIntent repeats the dispatch for a new intent.
 */
package br.com.qualanix.qualanix.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.qualanix.qualanix.flutter.utils.FlutterCartDeeplinkHelper
import br.com.qualanix.qualanix.flutter.utils.FlutterIntegrationHandler
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodChannel
import org.koin.android.ext.android.inject
import app.update.UpdateDialogHelper

class FlutterBottomNavActivity : FlutterFragmentActivity() {

    private var favoritesChannel: MethodChannel? = null
    private var deeplinkChannel: MethodChannel? = null
    private val deeplinkHelper = FlutterCartDeeplinkHelper()
    private val appLifecycleTracker: UpdateDialogHelper by inject()

    /**
     * Repassa o deeplink para o canal Flutter do bottom nav, caso o helper do carrinho não o trate
     */
    private fun dispatchDeeplink(deeplink: String) {
        // deeplinkChannel is null until setupDeeplinkChannel runs, and a call before then sends
        // nothing.
        if (!deeplinkHelper.handleAddProductDeeplink(deeplink)) {
            deeplinkChannel?.invokeMethod("onDeeplink", deeplink)
        }
    }

    private fun registerDeeplinkListener(flutterEngine: FlutterEngine) {
        // createIntent stores the Uri's string under this key, and with no extra there is nothing
        // to send.
        val deeplink = intent.getStringExtra("deeplink") ?: return
        if (flutterEngine.renderer.isDisplayingFlutterUi) {
            // Caso a tela já tenha sido inflada, executa o método do canal imediatamente
            dispatchDeeplink(deeplink)
        } else {
            // Caso contrário, espera a tela ser inflada para executar o método do canal
            val displayListener = object : FlutterUiDisplayListener {
                // Removing the listener after the first display keeps this link from being sent
                // again on later displays.
                override fun onFlutterUiDisplayed() {
                    // Repassa o deeplink ao canal
                    dispatchDeeplink(deeplink)
                    // Método para remover o listener
                    flutterEngine.renderer.removeIsDisplayingFlutterUiListener(this)
                }

                override fun onFlutterUiNoLongerDisplayed() = Unit
            }
            // Método do renderer da engine do Flutter para escutar quando a tela Flutter é inflada
            flutterEngine.renderer.addIsDisplayingFlutterUiListener(displayListener)
        }
    }

    private fun setupDeeplinkChannel(flutterEngine: FlutterEngine) {
        deeplinkChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "deeplink"
        )
    }

    private fun setupFavoritesChannel(flutterEngine: FlutterEngine) {
        favoritesChannel =
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "br.com.qualanix.flutter.favorites")

        favoritesChannel?.setMethodCallHandler(
            FlutterIntegrationHandler(this, null, null)
        )
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // The deeplink channel has to exist before registerDeeplinkListener runs, because that
        // call may send through it at once.
        setupFavoritesChannel(flutterEngine)
        setupDeeplinkChannel(flutterEngine)
        registerDeeplinkListener(flutterEngine)
    }

    override fun getDartEntrypointFunctionName(): String {
        return "bottomNav"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so registerDeeplinkListener reads its extra instead of the launch
        // intent's.
        this.intent = intent

        flutterEngine?.let {
            registerDeeplinkListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        appLifecycleTracker.show(this)
    }

    override fun onStart() {
        super.onStart()
        // Links the helper reports while the activity is started go through the same
        // cart-then-Dart path.
        deeplinkHelper.bindToActivity(this) { deeplink -> dispatchDeeplink(deeplink) }
    }

    override fun onStop() {
        // Undoes the onStart binding before the activity stops.
        deeplinkHelper.release()
        super.onStop()
    }

    companion object {
        fun createIntent(context: Context, deeplinkUri: Uri? = null): Intent {
            return Intent(context, FlutterBottomNavActivity::class.java).apply {
                deeplinkUri?.let {
                    putExtra("deeplink", it.toString())
                }
            }
        }
    }
}
