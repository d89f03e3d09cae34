/*
 * Koin module that wires the product page, building the API from the Retrofit instance under
 * duckRetrofitQualifier, then the repository, analytics, five use cases and the view model on top.
 * Every binding except the view model is a factory, so each resolution builds a new instance.
 */
package br.com.qualanix.product.features.di

import br.com.qualanix.foundation.network.di.duckRetrofitQualifier
import br.com.qualanix.product.features.data.repositories.ProductRepository
import br.com.qualanix.product.features.data.repositories.ProductRepositoryImpl
import br.com.qualanix.product.features.domain.use_cases.CheckSubscriptionSourceUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductShippingUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductSubscriptionUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductUseCase
import br.com.qualanix.product.features.domain.use_cases.NotifyInStockAgainUseCase
import br.com.qualanix.product.features.presentation.ProductViewModel
import br.com.qualanix.product.features.presentation.mapper.ProductPresentationMapper
import analytics.AnalyticsQualifiers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import productanalytics.ProductAnalytics
import productanalytics.ProductAnalyticsImpl
import productapi.ProductApi
import productdata.ProductDataMapper
import productdata.ProductLocalDataSource
import producttracking.ProductEventTracker
import retrofit2.Retrofit

val productModule = module {
    // A missing Retrofit binding under this qualifier fails only at runtime, when the API is first
    // resolved.
    factory<ProductApi> { get<Retrofit>(duckRetrofitQualifier).create(ProductApi::class.java) }
    factory<ProductRepository> {
        ProductRepositoryImpl(
            get(),
            ProductDataMapper(),
            ProductLocalDataSource,
        )
    }

    // The qualified get selects the analytics binding registered under that qualifier, not an
    // unqualified one.
    factory<ProductAnalytics> { ProductAnalyticsImpl(get(AnalyticsQualifiers.analyticsQualifier())) }

    factory { GetProductUseCase(get()) }
    factory { GetProductShippingUseCase(get()) }
    factory { GetProductSubscriptionUseCase(get()) }
    factory { CheckSubscriptionSourceUseCase(get(), get()) }
    factory { NotifyInStockAgainUseCase(get(), get()) }
    // Ten arguments are resolved by type through get, so each needs a binding; the tracker is
    // built fresh and the mapper object is passed directly.
    viewModel {
        ProductViewModel(
            get(),
            get(),
            get(),
            get(),
            ProductEventTracker(),
            get(),
            get(),
            get(),
            ProductPresentationMapper,
            get(),
            get(),
            get(),
        )
    }
}
