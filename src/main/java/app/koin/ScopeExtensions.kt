package app.koin

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import di.KoinAware
import di.ScopeAware
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

// Uses the component's own scope when it has one, otherwise the root scope of its Koin or of the global Koin.
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.scopeOf(): Scope {
    // The branch order matters. A component that implements several of these interfaces gets the
    // scope of the first match.
    return when (this) {
        is AndroidScopeComponent -> {
            this.scope
        }

        is ScopeAware -> {
            this.scope
        }

        is KoinAware -> {
            this.koin.scopeRegistry.rootScope
        }

        else -> {
            GlobalContext.get().scopeRegistry.rootScope
        }
    }
}
