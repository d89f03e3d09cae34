/*
 * Binds GaldaNixNavigator to a new RepetNavigator per request, its two dependencies resolved from
 * Koin.
 */
package br.com.qualanix.qualanix.repet

import app.galdanix.GaldaNixNavigator
import org.koin.dsl.module

val repetModule = module {
    factory<GaldaNixNavigator> {
        RepetNavigator(
            tabsNavigator = get(),
            remoteConfigService = get()
        )
    }
}
