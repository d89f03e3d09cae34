/*
 * Registers with Koin the services, converters, repositories, interactors, trackers and view
 * models of the prime and health-cards features, plus one shared qualified analytics service.
 * Factory bindings build a fresh instance on each request, viewModel bindings tie an instance to
 * its owner's lifecycle, and the single binding is built once. The health-cards view model needs a
 * pet id supplied when it is requested.
 */
package br.com.qualanix.prime.di

import br.com.qualanix.foundation.network.di.duckRetrofitQualifier
import br.com.qualanix.prime.data.repositories.HealthCardsRepositoryImpl
import br.com.qualanix.prime.data.repositories.PrimeRepositoryImpl
import br.com.qualanix.prime.presentation.view_models.HealthCardsViewModel
import br.com.qualanix.prime.presentation.view_models.HealthCardsViewModelImpl
import br.com.qualanix.prime.presentation.view_models.PrimeViewModel
import br.com.qualanix.prime.presentation.view_models.PrimeViewModelImpl
import cc.AnalyticsChainTracker
import cc.AnalyticsTracker
import cc.CardsEventTracker
import cc.HealthEventTracker
import cc.PrimeEventTracker
import o5.AnalyticsQualifiers
import o5.AnalyticsService
import o5.NetworkInterceptorChain
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import sb.PrimeService
import tb.HealthCardsConverter
import tb.HealthCardsConverterImpl
import tb.PrimeConverter
import tb.PrimeConverterImpl
import wb.HealthCardsRepository
import wb.PrimeRepository
import xb.HealthCardsInteractor
import xb.PrimeInteractor
import yb.AnalyticsChainTrackerImpl
import yb.AnalyticsTrackerImpl
import yb.CardsEventTrackerImpl
import yb.HealthEventTrackerImpl
import yb.PrimeEventTrackerImpl
import zb.HealthCardsTracker
import zb.HealthCardsTrackerImpl
import zb.PrimeTracker
import zb.PrimeTrackerImpl

/**
 * Separates the combined AnalyticsService from the two registered under AnalyticsQualifiers; every
 * event tracker below resolves it by this name.
 */
val primeEventTrackerQualifier = named("primeEventTracker")

val primeModule = module {

    factory<PrimeService> {
        // Uses the Retrofit bound under duckRetrofitQualifier, and because this is a factory,
        // create runs again on every injection.
        val retrofit: Retrofit = get(duckRetrofitQualifier)
        retrofit.create(PrimeService::class.java)
    }

    factory<PrimeConverter> { PrimeConverterImpl() }

    // Each get() is resolved by its constructor parameter type, so an unqualified binding must
    // exist for each of those types.
    factory<PrimeRepository> { PrimeRepositoryImpl(get(), get()) }

    factory<PrimeInteractor> { PrimeInteractor(get(), get()) }

    factory<PrimeTracker> { PrimeTrackerImpl() }

    viewModel<PrimeViewModel> {
        PrimeViewModelImpl(get(), get())
    }

    factory<HealthCardsConverter> { HealthCardsConverterImpl() }

    factory<HealthCardsRepository> { HealthCardsRepositoryImpl(get(), get()) }

    factory<HealthCardsInteractor> { HealthCardsInteractor(get(), get()) }

    factory<HealthCardsTracker> { HealthCardsTrackerImpl() }

    // Callers must pass the id, for example parametersOf(5), which gives petId 5; requesting it
    // without a parameter fails resolution.
    viewModel<HealthCardsViewModel> { (petId: Int) ->
        HealthCardsViewModelImpl(get(), get(), petId)
    }

    // Combines both qualified analytics services into the one used by the prime event trackers
    single<AnalyticsService>(primeEventTrackerQualifier) {
        // The first-qualified service comes before the second in the list handed to
        // NetworkInterceptorChain.
        val chain = listOf(
            get<AnalyticsService>(AnalyticsQualifiers.firstQualifier),
            get<AnalyticsService>(AnalyticsQualifiers.secondQualifier)
        )

        // As a single, all five trackers share this one chain instance.
        NetworkInterceptorChain(chain)
    }

    factory<AnalyticsTracker> {
        // Without the qualifier, get() would look for an unqualified AnalyticsService binding
        // instead of the combined one.
        AnalyticsTrackerImpl(get(primeEventTrackerQualifier))
    }

    factory<PrimeEventTracker> {
        PrimeEventTrackerImpl(get(primeEventTrackerQualifier))
    }

    factory<HealthEventTracker> {
        HealthEventTrackerImpl(get(primeEventTrackerQualifier))
    }

    factory<CardsEventTracker> {
        CardsEventTrackerImpl(get(primeEventTrackerQualifier))
    }

    factory<AnalyticsChainTracker> {
        AnalyticsChainTrackerImpl(get(primeEventTrackerQualifier))
    }
}
