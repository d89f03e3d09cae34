/*
 * Embeds one Flutter route in a fragment and wires one method channel to it. provideFlutterEngine
 * creates or reuses the engine with the JSON-encoded arguments. configureFlutterEngine installs a
 * FlutterIntegrationHandler bound to the host activity, and cleanUpFlutterEngine clears that
 * handler again. Subclasses fill in the channel, route, arguments, handler and error type, while
 * the engine hooks stay final.
 */
package br.com.qualanix.qualanix.flutter.base

import android.content.Context
import br.com.qualanix.qualanix.flutter.FlutterEngineManager
import br.com.qualanix.qualanix.flutter.utils.FlutterIntegrationHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

abstract class BaseFlutterFragment : FlutterFragment() {

    abstract fun getChannelName(): String
    abstract fun getRouteName(): String
    open fun getDefaultArguments(): Map<String, Any?>? = null
    open fun getFlutterArguments(): Map<String, Any?>? = null

    open fun getMethodCallHandler(): MethodChannel.MethodCallHandler? = null

    open fun isCachedEngine() = false

    /**
     * Only an engine that is not cached is torn down together with this fragment.
     */
    final override fun shouldDestroyEngineWithHost(): Boolean = !isCachedEngine()
    /**
     * The engine is not attached to the host activity, so plugins get no activity binding through
     * this fragment. The integration handler still receives the activity directly.
     */
    final override fun shouldAttachEngineToActivity(): Boolean = false

    final override fun getTransparencyMode(): TransparencyMode = TransparencyMode.opaque

    private fun createChannel(engine: FlutterEngine): MethodChannel =
        MethodChannel(engine.dartExecutor.binaryMessenger, getChannelName())

    final override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        createChannel(flutterEngine).setMethodCallHandler(null)
    }

    final override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // requireActivity throws when no activity is attached, so this hook must run while the
        // fragment is attached.
        val handler = FlutterIntegrationHandler(requireActivity(), getMethodCallHandler(), ::recordError)
        createChannel(flutterEngine).setMethodCallHandler(handler)
    }

    final override fun provideFlutterEngine(context: Context): FlutterEngine {
        val arguments = getFlutterArguments() ?: getDefaultArguments()
        // With no map from either hook the engine receives [""]. Otherwise it receives a single
        // JSON string, such as {"id":"7"} for a one-key map.
        val flutterInitialRoute = arguments?.let { JSONObject(it).toString() } ?: ""
        return if (isCachedEngine()) {
            FlutterEngineManager.getOrCreateEngine(
                context,
                getRouteName(),
                listOf(flutterInitialRoute)
            )
        } else {
            FlutterEngineManager.createEngine(
                context,
                getRouteName(),
                listOf(flutterInitialRoute)
            )
        }
    }

    abstract fun createError(call: MethodCall): HummingbirdError

    /**
     * Callback for FlutterIntegrationHandler. The subclass picks the error type, and Crashlytics
     * records it as a non-fatal exception.
     */
    private fun recordError(call: MethodCall) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.recordException(createError(call))
    }
}
