/*
 * Registers Koin bindings for a network interceptor built from the logout handler and user
 * repository, and for a qualified analytics tracker that wraps the first analytics client in a
 * NetworkInterceptorChain.
 */
package br.com.qualanix.qualanix.network

import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import analytics.NetworkInterceptorChain
import br.com.qualanix.foundation.network.interceptors.NetworkInterceptor
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val networkErrorEventsTrackerQualifier: Qualifier = named("networkErrorEventsTracker")

private val networkAppModule = module {
    // A factory yields a new interceptor on every lookup.
    factory<NetworkInterceptor> {
        NetworkAppUserRepositoryImpl(
            logoutHandler = get(),
            userRepository = get()
        )
    }

    // The qualifier keeps this singleton apart from other AnalyticsService bindings; creating it
    // fails if no service is bound under AnalyticsQualifiers.firstClient.
    single<AnalyticsService>(networkErrorEventsTrackerQualifier) {
        NetworkInterceptorChain(
            services = listOf(
                get<AnalyticsService>(qualifier = AnalyticsQualifiers.firstClient)
            )
        )
    }
}

fun getNetworkAppModule() = networkAppModule

/**
 * The qualifier is private, so injecting this tracker elsewhere requires this getter.
 */
fun getNetworkErrorEventsTrackerQualifier() = networkErrorEventsTrackerQualifier
