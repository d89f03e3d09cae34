package br.com.qualanix.qualanix.integrations.collection.di

import br.com.qualanix.qualanix.integrations.collection.domain.CollectionServiceIntegrationImpl
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionNavigationIntegrationImpl
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionPresenter
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionPresenterImpl
import delivery.CollectionDeliveryImpl
import filter.CollectionFilterImpl
import integration.CollectionDeliveryIntegration
import integration.CollectionFilterIntegration
import integration.CollectionNavigationIntegration
import integration.CollectionServiceIntegration
import org.koin.dsl.module

/**
 * Binds the collection feature's integration interfaces to their app-side implementations, and
 * KoinInitializer loads this module. Each get() is resolved by type from the whole Koin graph.
 * Because overriding is disabled, none of these interfaces may be bound again in another module.
 */
val collectionAppModule =
    module {
        // Factory scope gives every request a new service instance. The named argument takes its
        // order interactor from the graph.
        factory<CollectionServiceIntegration> {
            CollectionServiceIntegrationImpl(
                orderInteractor = get(),
            )
        }

        // Single scope means one navigation instance is created on first use and then shared by
        // every caller.
        single<CollectionNavigationIntegration> {
            CollectionNavigationIntegrationImpl(get(), get())
        }

        // A new presenter is created for each request, so presenters never share state.
        factory<CollectionPresenter> {
            CollectionPresenterImpl(get())
        }

        // The delivery and filter implementations come from outside the app's own packages but are
        // bound here as new instances per request.
        factory<CollectionDeliveryIntegration> {
            CollectionDeliveryImpl(get())
        }

        factory<CollectionFilterIntegration> {
            CollectionFilterImpl(get(), get())
        }
    }
