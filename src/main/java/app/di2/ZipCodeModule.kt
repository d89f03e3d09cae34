/*
 * Registers two analytics trackers as Koin factories. ZipCodeFilterTracker is built on
 * CheckoutAnalytics, and HealthBannerTracker is built on the Firebase-qualified EventTracker.
 */
package app.di2

import analytics.events.EventTracker
import analytics.events.EventTrackers
import app.analytics.CheckoutAnalytics
import app.home.banner.HealthBannerTracker
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.ZipCodeFilterTracker
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val zipCodeModule = module {
    defineZipCodeBeans(this)
}

private fun defineZipCodeBeans(module: Module) {
    module.factory { createZipCodeNavigator(it) }
    module.factory { createZipCodeHandler(it) }
}

private fun Scope.createZipCodeNavigator(params: ParametersHolder): ZipCodeFilterTracker {
    return ZipCodeFilterTracker(get<CheckoutAnalytics>())
}

private fun Scope.createZipCodeHandler(params: ParametersHolder): HealthBannerTracker {
    // The qualifier picks the named Firebase EventTracker definition. Without a definition under
    // that name, resolution fails when the tracker is requested.
    val tracker = get<EventTracker>(EventTrackers.firebaseTracker)
    return HealthBannerTracker(tracker)
}
