/*
 * Registers the notification wiring in a Koin module. The parser, notification builder, UTM
 * extractor and UTM tracker are factories, so each lookup builds a new instance, while the
 * dispatcher and the Braze initializer are singletons shared by every caller. Constructor
 * arguments are resolved by type with get().
 */
package br.com.qualanix.qualanix.notification

import analytics.events.EventTrackers
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val notificationModule: Module = module {
    declareModule(this)
}

private fun declareModule(module: Module) {
    module.factory { createGson() }
    module.factory { createNotificationPreferences() }
    module.factory { createUtmExtractor() }
    module.factory { createUtmTracker() }
    module.single { createNotificationService() }
    module.single { BrazeInitializer(get()) }
}

private fun Scope.createGson(): PushMessageParser {
    return PushMessageParser(Gson())
}

private fun Scope.createNotificationPreferences(): NotificationBuilder {
    return NotificationBuilder(get())
}

private fun Scope.createUtmExtractor(): UtmExtractor {
    return UtmExtractor(get())
}

private fun Scope.createUtmTracker(): UtmTracker {
    // The qualifier picks the Firebase-backed EventTracker instead of resolving one by type alone.
    return UtmTracker(get(EventTrackers.firebaseTracker))
}

private fun Scope.createNotificationService(): NotificationDispatcher {
    return NotificationDispatcher(get(), get(), get())
}
