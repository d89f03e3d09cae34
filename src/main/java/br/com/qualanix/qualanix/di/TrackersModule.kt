/*
 * Koin module that creates a new ZipCodeNavigator and AnalyticsTracker on each request, with the
 * tracker using the Firebase-qualified AnalyticsService.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.ZipCodeNavigator
import la.ZipCodeService
import o5.AnalyticsQualifiers
import o5.AnalyticsService
import r9.AnalyticsTracker
import org.koin.dsl.module

val trackersModule = module {
    factory { ZipCodeNavigator(get<ZipCodeService>()) }
    factory { AnalyticsTracker(get<AnalyticsService>(AnalyticsQualifiers.Firebase)) }
}
