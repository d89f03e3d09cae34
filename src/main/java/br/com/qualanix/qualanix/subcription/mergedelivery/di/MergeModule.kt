package br.com.qualanix.qualanix.subcription.mergedelivery.di

import br.com.qualanix.qualanix.core.di.koin.NetworkModule
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryEvents
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryState
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import services.MergeDeliveriesService

val mergeModule = module {
    // Uses the Retrofit registered under NetworkModule.RETROFIT_DUCK, so a module that defines
    // that qualified Retrofit must be loaded too, or resolution fails when this service is first
    // injected.
    factory<MergeDeliveriesService>(
        qualifier = null
    ) { (get<Retrofit>(
        NetworkModule.RETROFIT_DUCK
    )).create(MergeDeliveriesService::class.java) }

    // factory builds a new instance on every get(), so each consumer receives its own
    // MergeDeliveryState rather than a shared one.
    factory<MergeDeliveryState>(qualifier = null) {
        MergeDeliveryState()
    }

    factory<MergeDeliveryEvents>(qualifier = null) {
        MergeDeliveryEvents()
    }

    // Each get() is resolved by parameter type from the loaded modules.
    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeDeliveriesFetchDatesUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeDeliveriesFetchDatesUseCase(
            repository = get(),
            eventHandler = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeUpdateDeliveryDateUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeUpdateDeliveryDateUseCase(
            repository = get(),
            eventsHandler = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase(
            repository = get(),
            eventHandler = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase(
            repository = get(),
            eventsHandler = get()
        )
    }

    // viewModel keeps one instance per owner across configuration changes.
    viewModel<MergeDeliveryViewModel> {
        MergeDeliveryViewModel(
            fetchDates = get(),
            eventsHandler = get(),
            updateDate = get(),
            changeFavoriteDay = get(),
            fetchFavoriteDay = get(),
            userManager = get()
        )
    }

}
