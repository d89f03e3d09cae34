/*
 * Registers a Koin factory that builds a DeepLinkNavigator from the container's Context and
 * exposes it as DeepLinkNavigation.
 */
package app.di.context

import android.content.Context
import app.analytics.appsflyer.DeepLinkNavigation
import deeplink2.DeepLinkNavigator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val module: Module = module {
    declareDependencies()
}

private fun Module.declareDependencies() {
    // As a factory, every lookup creates a new navigator.
    factory<DeepLinkNavigation> { createContextService() }
}

private fun Scope.createContextService(): DeepLinkNavigation = DeepLinkNavigator(
    context = get<Context>()
)
