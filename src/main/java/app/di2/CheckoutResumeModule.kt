/*
 * Tells Koin how to build the checkout resume objects: a repository, a cart facade, two use cases,
 * a view model and an analytics helper. Every entry is a factory, so each lookup builds a new
 * instance. Each get() is resolved by type, or by the given qualifier, from whatever modules are
 * loaded alongside this one, and a missing binding fails only when that object is first requested.
 */
package app.di2

import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics
import br.com.qualanix.qualanix.ui.checkout.resume.CheckoutResumeRepository
import br.com.qualanix.qualanix.ui.checkout.resume.CheckoutResumeRepositoryImpl
import br.com.qualanix.qualanix.ui.checkout.resume.CheckoutResumeViewModel
import br.com.qualanix.qualanix.ui.checkout.resume.FetchOrderUseCase
import br.com.qualanix.qualanix.ui.checkout.resume.FetchPetDisclosureCardUseCase
import cartfacade.CartFacade
import cartfacade.CartFacadeImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import analytics.events.EventTrackers as TrackerQualifiers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

val checkoutResumeModule: Module = module {
    factory<CheckoutResumeRepository> {
        CheckoutResumeRepositoryImpl(
            preferenceUtils = get(),
            beagleService = get(),
            duckService = get(),
            analyticsManager = get(),
            cartManager = get(),
            purchaseTracker = get(),
            remoteConfig = get()
        )
    }

    // The qualified get picks the AppsFlyer tracker binding instead of an unqualified tracker.
    factory<CartFacade> {
        CartFacadeImpl(
            appsFlyerTracker = get(TrackerQualifiers.appsFlyerTracker)
        )
    }

    // The IO scheduler is fixed here; the view model below gets the Android main-thread scheduler
    // instead.
    factory {
        FetchOrderUseCase(
            reviewRepository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        FetchPetDisclosureCardUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        CheckoutResumeViewModel(
            fetchOrder = get(),
            fetchPetDisclosureCardUseCase = get(),
            preferenceUtils = get(),
            schedule = AndroidSchedulers.mainThread()
        )
    }

    // Each CheckoutAnalytics gets its own new CompositeDisposable, so no disposables are shared
    // between instances.
    factory {
        CheckoutAnalytics(
            repository = get(),
            cartStorage = get(),
            analyticsTrackerManager = get(),
            firebaseTracker = get(TrackerQualifiers.firebaseTracker),
            userManager = get(),
            disposable = CompositeDisposable()
        )
    }
}
