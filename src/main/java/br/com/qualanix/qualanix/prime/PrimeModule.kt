/*
 * Registers PrimeNavigator in Koin as a factory, so each lookup builds a new DefaultPrimeNavigator
 * from injected dependencies.
 */
package br.com.qualanix.qualanix.prime

import navigation.PrimeNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

private val primeModule = module(createdAtStart = false) {
    declarePrimeDependencies()
}

fun getPrimeModule() = primeModule

private fun Module.declarePrimeDependencies() {
    factory<PrimeNavigator> {
        DefaultPrimeNavigator(
            embeddedBrowserNavigator = get(),
            redirectNavigator = get(),
            remoteConfigService = get(),
        )
    }
}
