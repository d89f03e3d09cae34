/*
 * Answers one remote feature flag by looking up RemoteConfigService through Koin on first call.
 * The answer is stored in the object, so every later call returns it without consulting Koin
 * again. A lookup that throws is stored as false too, so it is never retried for the life of the
 * process.
 */
package app.core

import app.config.RemoteConfigService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

object RemoteFlagChecker : KoinComponent {
    private var cachedValue: Boolean? = null

    val instance: RemoteFlagChecker
        get() = this

    // Resolved once and cached; falls back to false when the lookup fails
    @OptIn(KoinInternalApi::class)
    fun isEnabled(): Boolean {
        if (cachedValue == null) {
            cachedValue = try {
                val component: KoinComponent = this
                // Resolves the service from the component's own scope when it has one, otherwise
                // from Koin's root scope.
                val remoteConfig = when (component) {
                    is KoinScopeComponent -> component.scope.get<RemoteConfigService>()
                    else -> component.getKoin().scopeRegistry.rootScope.get<RemoteConfigService>()
                }
                remoteConfig.isLoginRegNewFlow()
            } catch (e: Exception) {
                false
            }
        }
        // Non-null here, since both the try and the catch branch assign a Boolean.
        return cachedValue!!
    }
}
