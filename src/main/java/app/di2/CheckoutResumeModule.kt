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
import tracking.TrackerQualifiers

/**
 * Every binding here is a factory, so each get() builds a fresh instance and nothing in this
 * module is shared between resolutions.
 */
val checkoutResumeModule: Module = module {
    factory<CheckoutResumeRepository> {
        CheckoutResumeRepositoryImpl(
            store = get(),
            cartApi = get(),
            repository = get(),
            analytics = get(),
            cartActions = get(),
            cartFacade = get(),
            remoteConfig = get()
        )
    }

    // The tracker is requested by qualifier; an unqualified get() would look up a different,
    // unnamed tracker binding.
    factory<CartFacade> {
        CartFacadeImpl(
            appsFlyerTracker = get(TrackerQualifiers.appsFlyerTracker())
        )
    }

    factory {
        FetchOrderUseCase(
            checkoutResumeRepository = get(),
            execSchedule = le.a_2.b()
        )
    }

    factory {
        FetchPetDisclosureCardUseCase(
            checkoutResumeRepository = get(),
            execSchedule = le.a_2.b()
        )
    }

    factory {
        CheckoutResumeViewModel(
            fetchOrderUseCase = get(),
            fetchPetDisclosureCardUseCase = get(),
            store = get(),
            uiSchedule = de.a_2.a()
        )
    }

    factory {
        // Only the Firebase tracker is qualified; analyticsTracker resolves the unqualified
        // tracker binding.
        CheckoutAnalytics(
            analyticsRepository = get(),
            cartStorage = get(),
            analyticsTracker = get(),
            firebaseTracker = get(TrackerQualifiers.firebaseTracker()),
            userSessionManager = get(),
            disposable = ee.a_2()
        )
    }
}
