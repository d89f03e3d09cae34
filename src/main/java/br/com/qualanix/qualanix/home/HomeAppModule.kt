/*
 * Koin module whose factory builds a fresh HomeAppViewModel on every injection.
 */
package br.com.qualanix.qualanix.home

import org.koin.dsl.module

val homeAppModule = module {
    factory {
        HomeAppViewModel(
            appAnalytics = get(),
            remoteConfigRepository = get()
        )
    }
}
