/*
 * Binds each worker interface to its implementation, and builds a new instance on every resolution
 * because each entry uses factory. The wallets and about-company workers use AboutApi, and the
 * subscription workers use ApiDuckService. Both services must be defined in the Koin graph outside
 * this module, or resolving these workers fails at runtime.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.ui.about.worker.AboutCompanyWorker
import br.com.qualanix.qualanix.ui.about.worker.AboutCompanyWorkerImpl
import br.com.qualanix.qualanix.ui.landingpage.cybetec.worker.CybeTecWorker
import br.com.qualanix.qualanix.ui.landingpage.cybetec.worker.CybeTecWorkerImpl
import br.com.qualanix.qualanix.ui.landingpage.subscription.worker.SubscriptionInfoWorker
import br.com.qualanix.qualanix.ui.landingpage.subscription.worker.SubscriptionInfoWorkerImpl
import br.com.qualanix.qualanix.ui.subscription.dashboard.worker.SubscriptionDetailsWorker
import br.com.qualanix.qualanix.ui.subscription.dashboard.worker.SubscriptionDetailsWorkerImpl
import br.com.qualanix.qualanix.ui.subscription.list.worker.SubscriptionsWorker
import br.com.qualanix.qualanix.ui.subscription.list.worker.SubscriptionsWorkerImpl
import br.com.qualanix.qualanix.ui.wallets.worker.WalletsWorker
import br.com.qualanix.qualanix.ui.wallets.worker.WalletsWorkerImpl
import pa.AboutApi
import pa.ApiDuckService
import org.koin.dsl.module

val workersModule = module {
    // Declared as factory<WalletsWorker>, so the definition is keyed by the interface. Asking Koin
    // for WalletsWorkerImpl itself would find no definition.
    factory<WalletsWorker> { WalletsWorkerImpl(get<AboutApi>()) }
    factory<SubscriptionsWorker> { SubscriptionsWorkerImpl(get<ApiDuckService>()) }
    factory<SubscriptionInfoWorker> { SubscriptionInfoWorkerImpl(get<ApiDuckService>()) }
    factory<SubscriptionDetailsWorker> { SubscriptionDetailsWorkerImpl(get<ApiDuckService>()) }
    // CybeTec is the only worker here that needs both ApiDuckService and AboutApi to resolve.
    factory<CybeTecWorker> { CybeTecWorkerImpl(get<ApiDuckService>(), get<AboutApi>()) }
    factory<AboutCompanyWorker> { AboutCompanyWorkerImpl(get<AboutApi>()) }

}
