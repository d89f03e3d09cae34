/*
 * Wires the merge-delivery feature into Koin so that each screen's dependencies are built on
 * demand. A Retrofit instance bound under duckQualifier produces the network service. Four use
 * cases each take that service plus an error mapper. The view model then receives those use cases,
 * the date mapper and a user manager, each resolved by type. Every binding except the view model
 * is a factory, so each injection gets a new instance and nothing is shared.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.di

import analytics.AppRouter
import analytics.EventTrackerAppRouter
import analytics.events.EventTrackers
import br.com.qualanix.qualanix.core.storage.UserStorage
import br.com.qualanix.qualanix.subcription.di.SubscriptionTrackerFactory
import br.com.qualanix.qualanix.subcription.track.SubscriptionService
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import network.di.duckQualifier
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.DeliveriesDateMapper
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryState
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import mergedeliveries.MergeDeliveriesService

val mergeModule = module {
    // Each resolution creates a new service proxy from the duckQualifier Retrofit. Because the
    // qualifier is null, this is the plain by-type binding that the use cases' get() calls
    // resolve.
    factory<MergeDeliveriesService>(
        qualifier = null
    ) { (get<Retrofit>(
        duckQualifier
    )).create(MergeDeliveriesService::class.java) }

    // As a factory, each consumer gets its own fresh state rather than a shared copy.
    factory<MergeDeliveryState>(qualifier = null) {
        MergeDeliveryState()
    }

    factory<DeliveriesDateMapper>(qualifier = null) {
        DeliveriesDateMapper()
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeDeliveriesFetchDatesUseCase>(
        qualifier = null
    ) {
        // The four use cases below have the same constructor. Koin must find an error mapper by
        // type, or creating any of them fails at resolve time.
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeDeliveriesFetchDatesUseCase(
            mergeDeliveriesService = get(),
            errorMapper = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeUpdateDeliveryDateUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeUpdateDeliveryDateUseCase(
            mergeDeliveriesService = get(),
            errorMapper = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase(
            mergeDeliveriesService = get(),
            errorMapper = get()
        )
    }

    factory<br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase>(
        qualifier = null
    ) {
        br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase(
            mergeDeliveriesService = get(),
            errorMapper = get()
        )
    }

    viewModel<MergeDeliveryViewModel> {
        // Koin's viewModel scope keeps this instance tied to its ViewModelStoreOwner across
        // configuration changes.
        MergeDeliveryViewModel(
            fetchListDatesDeliveriesUseCase = get(),
            deliveriesDateMapper = get(),
            mergeUpdateDeliveryDateUseCase = get(),
            mergeChangeFavoriteDeliveryDayUseCase = get(),
            mergeFetchPreferredDayUseCase = get(),
            userManager = get()
        )
    }

    // The subscription tracker the merge screens inject, and what it needs.
    factory<SubscriptionTracker> { SubscriptionTrackerFactory(this, it) }
    // This uses the same qualified Retrofit as the merge service, so both APIs share one base URL
    // and client setup.
    factory<SubscriptionService> { get<Retrofit>(duckQualifier).create(SubscriptionService::class.java) }
    factory<UserStorage> { UserStorage(get()) }
    // The tracker is looked up by the firebaseTracker qualifier, so an unqualified tracker binding
    // would not satisfy it.
    factory<AppRouter> { EventTrackerAppRouter(get(EventTrackers.firebaseTracker)) }
}
