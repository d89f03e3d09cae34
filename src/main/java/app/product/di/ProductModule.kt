/*
 * Declares the Koin module that builds the product feature: a Retrofit service, a repository, an
 * analytics data source, five use cases and the view model. Each provider takes the scope and
 * resolves its own dependencies with get(), so asking for the view model builds the whole chain
 * from service through repository and use cases. Dependencies not declared here, such as the user
 * repository, favorites use cases and remote config, come from other definitions in the same
 * container. Every entry except the view model is a factory, so each injection creates a new
 * instance.
 */
package app.product.di

import analytics.events.EventTrackers
import product.mapper.ProductResponseMapper
import product.mapper.ShippingResponseMapper
import service.ProductService
import app.product.mapper.ProductMapper
import app.analytics.product.ProductDataSource
import app.analytics.product.ProductPageTracker
import br.com.qualanix.product.features.data.repositories.ProductRepository
import br.com.qualanix.product.features.data.repositories.ProductRepositoryImpl
import br.com.qualanix.product.features.domain.use_cases.CheckSubscriptionSourceUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductShippingUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductUseCase
import br.com.qualanix.product.features.domain.use_cases.NotifyInStockAgainUseCase
import br.com.qualanix.product.features.domain.use_cases.PurchaseUseCase
import br.com.qualanix.product.features.presentation.ProductViewModel
import br.com.qualanix.product.features.presentation.mapper.ProductShippingMapper
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val productModule: Module = module {
    // The service is typed by its return value, so the repository's scope.get() can find it by the
    // ProductService type.
    factory { parameters -> provideProductService(this, parameters) }

    // The explicit type argument registers the implementation under the ProductRepository
    // interface, so requests for that interface get a ProductRepositoryImpl.
    factory<ProductRepository> { parameters -> provideProductRepository(this, parameters) }

    // Requests for ProductDataSource receive a ProductPageTracker, registered under the interface
    // type in the same way.
    factory<ProductDataSource> { parameters -> provideProductDataSource(this, parameters) }

    factory { parameters -> provideGetProductUseCase(this, parameters) }

    factory { parameters -> provideGetProductShippingUseCase(this, parameters) }

    factory { parameters -> provideProductUseCase(this, parameters) }

    factory { parameters -> provideCheckSubscriptionSourceUseCase(this, parameters) }

    factory { parameters -> provideNotifyInStockAgainUseCase(this, parameters) }

    // The viewModel definition keeps one instance per ViewModel owner instead of creating a new
    // one on every injection like the factories above.
    viewModel { parameters -> provideProductViewModel(this, parameters) }
}

/**
 * newBuilder copies the duck-qualified Retrofit's settings into a new builder. Only the service
 * built here gets the extra converter, and the shared instance stays unchanged.
 */
private fun provideProductService(
    scope: Scope,
    parameters: ParametersHolder
): ProductService =
    // The product's responses are Moshi models (their @Json names and adapters); the duck client's
    // Gson would read them by field name, so Moshi's converter goes first for this service.
    scope.get<Retrofit>(duckQualifier).newBuilder()
        .apply { converterFactories().add(0, MoshiConverterFactory.create()) }
        .build()
        .create(ProductService::class.java)

/**
 * Both mappers are supplied directly rather than resolved. ProductResponseMapper is constructed on
 * each call, and ShippingResponseMapper is passed without a constructor call.
 */
private fun provideProductRepository(
    scope: Scope,
    parameters: ParametersHolder
): ProductRepository = ProductRepositoryImpl(
    productServices = scope.get(),
    productModelMapper = ProductResponseMapper(),
    productShippingMapper = ShippingResponseMapper
)

/**
 * Resolves the event tracker registered under the EventTrackers.firebaseTracker qualifier rather
 * than an unqualified one.
 */
private fun provideProductDataSource(
    scope: Scope,
    parameters: ParametersHolder
): ProductDataSource = ProductPageTracker(
    eventTracker = scope.get(EventTrackers.firebaseTracker)
)

private fun provideGetProductUseCase(
    scope: Scope,
    parameters: ParametersHolder
): GetProductUseCase = GetProductUseCase(
    repository = scope.get()
)

private fun provideGetProductShippingUseCase(
    scope: Scope,
    parameters: ParametersHolder
): GetProductShippingUseCase = GetProductShippingUseCase(
    repository = scope.get()
)

/**
 * The definition is registered as PurchaseUseCase, so it is looked up by that type.
 */
private fun provideProductUseCase(
    scope: Scope,
    parameters: ParametersHolder
): PurchaseUseCase = PurchaseUseCase(
    productPurchase = scope.get()
)

private fun provideCheckSubscriptionSourceUseCase(
    scope: Scope,
    parameters: ParametersHolder
): CheckSubscriptionSourceUseCase = CheckSubscriptionSourceUseCase(
    userRepository = scope.get(),
    subscriptionIntegration = scope.get()
)

private fun provideNotifyInStockAgainUseCase(
    scope: Scope,
    parameters: ParametersHolder
): NotifyInStockAgainUseCase = NotifyInStockAgainUseCase(
    userRepository = scope.get(),
    notifyInStockAgain = scope.get()
)

/**
 * Twelve arguments: ten are resolved from the container by their parameter types, and two mappers
 * are supplied here. ProductMapper is constructed on each call, and ProductShippingMapper is
 * passed as is.
 */
private fun provideProductViewModel(
    scope: Scope,
    parameters: ParametersHolder
): ProductViewModel = ProductViewModel(
    getProductUseCase = scope.get(),
    purchaseUseCase = scope.get(),
    checkSubscriptionSourceUseCase = scope.get(),
    notifyInStockAgainUseCase = scope.get(),
    productMapper = ProductMapper(),
    addFavoriteUseCase = scope.get(),
    removeFavoriteUseCase = scope.get(),
    getProductShippingUseCase = scope.get(),
    productShippingMapper = ProductShippingMapper,
    updateStorageLocation = scope.get(),
    productRemoteConfig = scope.get(),
    productAnalytics = scope.get()
)
