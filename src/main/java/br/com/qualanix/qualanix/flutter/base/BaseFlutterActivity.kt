/*
 * Base for activities that show one Flutter route and talk to it over one method channel.
 * Subclasses supply the channel name, route, arguments, handler and error type. The base builds or
 * reuses the engine in provideFlutterEngine, installs a FlutterIntegrationHandler on the channel
 * in configureFlutterEngine, and clears it in cleanUpFlutterEngine. These engine hooks are final,
 * so subclasses change behaviour only through the open and abstract members.
 */
package br.com.qualanix.qualanix.flutter.base

import android.content.Context
import br.com.qualanix.qualanix.flutter.FlutterEngineManager
import br.com.qualanix.qualanix.flutter.utils.FlutterIntegrationHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

abstract class BaseFlutterActivity : FlutterFragmentActivity() {

    abstract fun getChannelName(): String
    abstract fun getRouteName(): String
    open fun getDefaultArguments(): Map<String, Any?>? = null
    open fun getArguments(): Map<String, Any?>? = null

    open fun getMethodCallHandler(): MethodChannel.MethodCallHandler? = null

    open fun isCachedEngine() = false

    /**
     * A cached engine outlives the activity, so Flutter destroys the engine with its host only
     * when isCachedEngine is false.
     */
    final override fun shouldDestroyEngineWithHost(): Boolean = !isCachedEngine()

    private fun createChannel(engine: FlutterEngine): MethodChannel =
        MethodChannel(engine.dartExecutor.binaryMessenger, getChannelName())

    final override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        // A new MethodChannel with the same name reaches the same registration on the engine's
        // messenger, so this removes the handler set in configureFlutterEngine.
        createChannel(flutterEngine).setMethodCallHandler(null)
    }

    final override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val handler = FlutterIntegrationHandler(this, getMethodCallHandler(), ::recordError)
        createChannel(flutterEngine).setMethodCallHandler(handler)
    }

    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque
    }


    final override fun provideFlutterEngine(context: Context): FlutterEngine {
        val arguments = getArguments() ?: getDefaultArguments()
        // The map is encoded as one JSON string, for example {"id":"7"}, and passed in a
        // one-element list. If neither getArguments nor getDefaultArguments returns a map, the
        // list holds an empty string.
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
     * Passed as a callback to FlutterIntegrationHandler. The subclass builds the error, and
     * Crashlytics records it as a non-fatal exception.
     */
    private fun recordError(call: MethodCall) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.recordException(createError(call))
    }

}
