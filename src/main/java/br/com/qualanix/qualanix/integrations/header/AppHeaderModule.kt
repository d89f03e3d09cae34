/*
 * Koin module that provides the header integrations and AppTracker as factories, so each injection
 * gets a new instance.
 */
package br.com.qualanix.qualanix.integrations.header

import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import analytics.NetworkInterceptorChain
import org.koin.dsl.module
import tracking.AppTracker
import tracking.AppTrackerImpl
import appheader.AppHeaderIntegrations

val appHeaderModule = module {

    // The three get() calls resolve AgendaRepository, CartManager and AppTracker from the
    // constructor parameter types.
    factory<AppHeaderIntegrations> { AppHeaderIntegrationsImpl(get(), get(), get()) }
    // The tracker is built over a NetworkInterceptorChain that wraps two AnalyticsService
    // instances, chosen by the primary and secondary qualifiers, in that list order.
    factory<AppTracker> {
        AppTrackerImpl(
            NetworkInterceptorChain(
                listOf(
                    get<AnalyticsService>(AnalyticsQualifiers.primaryQualifier()),
                    get<AnalyticsService>(AnalyticsQualifiers.secondaryQualifier())
                )
            )
        )
    }
}
