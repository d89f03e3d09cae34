package app.koin

import android.content.ComponentCallbacks
import androidscope.AndroidScopeAware
import di.KoinAware
import di.ScopeAware
import koincontext.GlobalKoinContext
import org.koin.core.scope.Scope

// Uses the component's own scope when it has one, otherwise the root scope of its Koin or of the global Koin.
fun ComponentCallbacks.scopeOf(): Scope {
    // The branch order matters. A component that implements several of these interfaces gets the
    // scope of the first match.
    return when (this) {
        is AndroidScopeAware -> {
            this.scope
        }

        is ScopeAware -> {
            this.scope
        }

        is KoinAware -> {
            this.koin.getScopeRegistry().getRootScope()
        }

        else -> {
            GlobalKoinContext.get().getScopeRegistry().getRootScope()
        }
    }
}
