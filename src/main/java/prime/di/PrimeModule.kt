/*
 * Koin module that wires the Prime and health-card features into parallel chains: API, mapper and
 * repository feed a use case, which feeds a view model along with an agenda mapper. Entries
 * declared with factory give a new instance on each resolution, and the view models are kept per
 * ViewModel owner. One composite EventTracker is shared by all the tracking classes. Koin resolves
 * each get() lazily, so the order of declarations doesn't matter.
 */
package prime.di

import agenda.mapping.AgendaItemsMapper
import agenda.mapping.AgendaItemsMapperImpl
import agenda.mapping.AgendaModelMapper
import agenda.mapping.AgendaModelMapperImpl
import analytics.events.CompositeEventTracker
import analytics.events.EventTracker
import analytics.events.EventTrackers
import pet.prime.api.PrimeApi
import br.com.qualanix.prime.data.repositories.HealthCardsRepositoryImpl
import br.com.qualanix.prime.data.repositories.PrimeRepositoryImpl
import br.com.qualanix.prime.presentation.view_models.HealthCardsViewModel
import br.com.qualanix.prime.presentation.view_models.HealthCardsViewModelImpl
import br.com.qualanix.prime.presentation.view_models.PrimeViewModel
import br.com.qualanix.prime.presentation.view_models.PrimeViewModelImpl
import app.ui.callbacks.ActionCallbacks
import app.ui.callbacks.ScreenCallbacks
import data.mapper.HealthCardMapper
import data.mapper.HealthCardMapperImpl
import data.mapper.PrimeMapper
import data.mapper.PrimeMapperImpl
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.HealthCardsRepository
import repository.PrimeRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import analytics.ScreenAnalytics
import tracking.ActionCallbacksImpl
import tracking.HealthCardsTracker
import tracking.ScreenCallbacksImpl
import usecase.GetHealthCardsUseCase
import usecase.GetPrimeUseCase

/**
 * Private to this file, so only these bindings can resolve the composite tracker, and it can't
 * clash with other EventTracker bindings.
 */
private val primeEventTrackerQualifier = named("primeEventTracker")

val primeModule = module {

    // Needs the Retrofit bound under duckQualifier. Being a factory, a new API proxy is created on
    // each resolution. The Prime responses carry Moshi names (@Json) and adapters, so Moshi reads
    // them ahead of the duck Retrofit's Gson.
    factory<PrimeApi> {
        // newBuilder starts from the shared Retrofit's setup, so the converter change applies only
        // to this copy.
        get<Retrofit>(duckQualifier).newBuilder()
            .apply { converterFactories().add(0, MoshiConverterFactory.create()) }
            .build().create(PrimeApi::class.java)
    }

    factory<PrimeMapper> { PrimeMapperImpl() }
    factory<PrimeRepository> {
        PrimeRepositoryImpl(
            service = get(),
            mapper = get()
        )
    }

    // Both arguments are resolved by type when the use case is created, from this or any other
    // loaded module.
    factory { GetPrimeUseCase(get(), get()) }

    factory<AgendaModelMapper> { AgendaModelMapperImpl() }
    // Koin keeps this instance for the owning screen's ViewModelStore, so it outlives
    // configuration changes while the factories above do not.
    viewModel<PrimeViewModel> { PrimeViewModelImpl(getPrime = get(), mapper = get()) }

    factory<HealthCardMapper> { HealthCardMapperImpl() }
    factory<HealthCardsRepository> {
        HealthCardsRepositoryImpl(
            service = get(),
            mapper = get()
        )
    }

    factory { GetHealthCardsUseCase(get(), get()) }

    factory<AgendaItemsMapper> { AgendaItemsMapperImpl() }
    // Callers must pass cardLimit with parametersOf when requesting this view model, or resolution
    // fails.
    viewModel<HealthCardsViewModel> { (cardLimit: Int) ->
        HealthCardsViewModelImpl(
            getHealthCards = get(),
            mapper = get(),
            cardLimit = cardLimit
        )
    }

    // Forwards every event to both underlying trackers.
    single<EventTracker>(primeEventTrackerQualifier) {
        // Being a single, this composite is built once and needs both named trackers to be
        // resolvable at that moment.
        CompositeEventTracker(
            listOf(
                get(qualifier = EventTrackers.firebaseTracker),
                get(qualifier = EventTrackers.googleAnalyticsTracker)
            )
        )
    }

    // Every callback type and tracker gets the shared composite tracker, so their events reach both
    // trackers.
    factory<ScreenCallbacks> { ScreenCallbacksImpl(get(qualifier = primeEventTrackerQualifier)) }
    factory<ActionCallbacks> { ActionCallbacksImpl(get(qualifier = primeEventTrackerQualifier)) }
    factory { ScreenAnalytics(get(qualifier = primeEventTrackerQualifier)) }
    factory { HealthCardsTracker(get(qualifier = primeEventTrackerQualifier)) }
}
