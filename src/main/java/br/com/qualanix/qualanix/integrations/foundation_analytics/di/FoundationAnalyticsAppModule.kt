/*
 * Koin module that builds a new AppsFlyerConfigImpl from the injected Context on each request.
 */
package br.com.qualanix.qualanix.integrations.foundation_analytics.di

import analyticsconfig.AppsFlyerConfig
import org.koin.dsl.module
import appsflyer.AppsFlyerConfigImpl

val foundationAnalyticsAppModule = module {
    factory<AppsFlyerConfig> { AppsFlyerConfigImpl(context = get()) }
}
