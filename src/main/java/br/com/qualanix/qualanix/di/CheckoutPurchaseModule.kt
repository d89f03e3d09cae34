/*
 * Registers the Koin bindings for the checkout resume flow: an order repository, checkout
 * analytics, two fetch use cases, the resume view model and a checkout tracker. Every binding is a
 * factory, so each resolution builds a fresh instance and nothing is shared between callers. Koin
 * resolves the get() calls lazily, when an instance is requested, so declaration order here does
 * not matter.
 */
package br.com.qualanix.qualanix.di

import gb.CheckoutAnalytics
import gb.CheckoutAnalyticsImpl
import o5.AnalyticsQualifiers
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutTracker
import br.com.qualanix.qualanix.ui.checkout.resume.FetchOrderUseCase
import br.com.qualanix.qualanix.ui.checkout.resume.FetchPetDisclosureCardUseCase
import br.com.qualanix.qualanix.ui.checkout.resume.OrderRepository
import br.com.qualanix.qualanix.ui.checkout.resume.OrderRepositoryImpl
import br.com.qualanix.qualanix.ui.checkout.resume.ResumeViewModel
import org.koin.dsl.module

val checkoutPurchaseModule = module {
    // Bound under the OrderRepository interface, so requests for that type receive this
    // implementation.
    factory<OrderRepository> {
        OrderRepositoryImpl(
            resources = get(),
            aboutApi = get(),
            apiService = get(),
            orderApi = get(),
            cartManager = get(),
            checkoutAnalytics = get(),
            remoteConfigRepository = get()
        )
    }

    // Uses the legacy-qualified analytics service, while CheckoutTracker requests the
    // new-qualified one; each qualifier must be bound elsewhere or resolution fails at runtime.
    factory<CheckoutAnalytics> {
        CheckoutAnalyticsImpl(get(AnalyticsQualifiers.analyticsServiceLegacyQualifier))
    }

    factory {
        FetchOrderUseCase(
            get(),
            wo.a_2.b()
        )
    }

    factory {
        FetchPetDisclosureCardUseCase(
            get(),
            wo.a_2.b()
        )
    }

    // Declared with factory rather than viewModel, so each injection creates a new instance.
    factory {
        ResumeViewModel(
            fetchOrderUseCase = get(),
            fetchPetDisclosureCardUseCase = get(),
            resources = get(),
            schedulers = oo.a_2.a()
        )
    }

    factory {
        CheckoutTracker(
            repository = get(),
            cartLocalRepository = get(),
            trackerManager = get(),
            analyticsService = get(AnalyticsQualifiers.analyticsServiceNewQualifier),
            userManager = get(),
            disposables = po.a_2()
        )
    }
}
