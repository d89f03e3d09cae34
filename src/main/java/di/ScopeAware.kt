/*
 * Adds a Koin Scope, supplied by implementers, to KoinAware.
 */
package di

import org.koin.core.scope.Scope

interface ScopeAware : KoinAware {
    val scope: Scope
}
