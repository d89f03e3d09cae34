/*
 * Keeps one FlutterEngineGroup for the app and at most one cached engine per Dart entrypoint name.
 * initialize must run first: it builds the group, starts an engine on the default entrypoint and
 * registers the group in FlutterEngineGroupCache. getOrCreateEngine returns the engine cached
 * under the entrypoint or spawns one from the group. createFavoritesChannel opens the favorites
 * channel on that engine.
 */
package br.com.qualanix.qualanix.flutter

import android.app.Application
import android.content.Context
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.FlutterEngineGroupCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

object FlutterEngineManager {
    private val engineCache: FlutterEngineCache = FlutterEngineCache.getInstance()
    private val engineGroupCache: FlutterEngineGroupCache = FlutterEngineGroupCache.getInstance()
    /**
     * Accessing it before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var engineGroup: FlutterEngineGroup

    private fun createDartEntrypoint(entrypoint: String): DartExecutor.DartEntrypoint {
        val loader = FlutterInjector.instance().flutterLoader()
        val bundlePath = loader.findAppBundlePath()
        return DartExecutor.DartEntrypoint(bundlePath, entrypoint)
    }

    @JvmStatic
    fun initialize(application: Application) {
        engineGroup = FlutterEngineGroup(application)

        // Starts an engine of the group with the default entrypoint
        engineGroup.createAndRunEngine(
            application,
            null
        )

        engineGroupCache.put("flutterEngineGroupCacheId", engineGroup)
    }

    fun getOrCreateEngine(
        context: Context,
        entrypoint: String,
        args: List<String>? = null,
    ): FlutterEngine {
        // The cache is keyed by entrypoint alone, so a second call with other args returns the
        // first engine and ignores those args.
        return engineCache.apply {
            if (!contains(entrypoint)) {
                put(entrypoint, createEngine(context, entrypoint, args))
            }
        }.get(entrypoint)!!
    }

    /**
     * Always starts a new engine and leaves the cache untouched.
     */
    fun createEngine(
        context: Context,
        entrypoint: String,
        args: List<String>? = null,
    ): FlutterEngine {
        val engineOptions = FlutterEngineGroup.Options(context)
            .setDartEntrypoint(createDartEntrypoint(entrypoint))
            .setDartEntrypointArgs(args)

        return engineGroup.createAndRunEngine(engineOptions)
    }

    /**
     * Each call builds a new channel object over the cached engine.
     */
    fun createFavoritesChannel(context: Context, entrypoint: String): MethodChannel =
        MethodChannel(
            getOrCreateEngine(context, entrypoint).dartExecutor.binaryMessenger,
            favoritesChannelId
        )
}
