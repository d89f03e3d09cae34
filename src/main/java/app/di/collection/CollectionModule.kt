/*
 * Registers Koin bindings that map the collection feature's interfaces to implementations, each
 * built from dependencies resolved by type from the Koin graph. Only FilterNavigator is a single,
 * so one navigator is shared by every consumer. The other bindings are factories that build a new
 * instance on each request, except CollectionViewModel, which is bound as a Koin view model.
 */
package app.di.collection

import app.analytics.CheckoutAnalytics
import app.analytics.ProductAnalytics
import app.config.RemoteConfigService
import app.navigation.NavigationRouter
import app.routing.IntentNavigator
import br.com.qualanix.qualanix.integrations.collection.domain.CollectionServiceIntegrationImpl
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionFragmentFactory
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionFragmentFactoryImpl
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionNavigatorImpl
import br.com.qualanix.qualanix.refactor.domain.interactor.NavigationInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor
import br.com.qualanix.collection.domain.NotifyInStockUseCase
import br.com.qualanix.collection.presentation.CollectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import presentation.CollectionRepository
import presentation.FilterNavigator
import presentation.PageCallbacks
import presentation.SuspendRepository
import repository.SuspendRepositoryImpl
import zipcode.tracking.ZipCodeTracking

val collectionModule =
    module {
        // A new CollectionServiceIntegrationImpl is built per injection, so no repository instance
        // is shared between consumers.
        factory<CollectionRepository> {
            CollectionServiceIntegrationImpl(
                get<NavigationInteractor>()
            )
        }

        single<FilterNavigator> {
            CollectionNavigatorImpl(
                get<NavigationRouter>(),
                get<IntentNavigator>()
            )
        }

        factory<CollectionFragmentFactory> {
            CollectionFragmentFactoryImpl(
                get<RemoteConfigService>()
            )
        }

        factory<SuspendRepository> {
            SuspendRepositoryImpl(
                get<ProductQuestionInteractor>()
            )
        }

        // The collection screen's view model (its URL as the Koin parameter) and its stock notice.
        factory { NotifyInStockUseCase(get(), get()) }
        // Requesting this view model without the URL parameter fails, because the destructuring
        // expects one String argument.
        viewModel { (url: String) -> CollectionViewModel(url, get(), get(), get()) }

        // PageCallbacks is supplied by ZipCodeTracking, which receives both the checkout and the
        // product analytics.
        factory<PageCallbacks> {
            ZipCodeTracking(
                get<CheckoutAnalytics>(),
                get<ProductAnalytics>()
            )
        }
    }
