/*
 * Wires product feature contracts to their app-side implementations in a Koin module, which
 * callers get through the public getter and load into Koin. Each binding is a factory, so every
 * resolution builds a fresh instance. Its constructor arguments are pulled with get() from the
 * same graph, and a missing dependency fails only when that type is first requested.
 */
package br.com.qualanix.qualanix.integrations.product.di

import br.com.qualanix.qualanix.integrations.product.analytics.ProductAnalyticsImpl
import br.com.qualanix.qualanix.integrations.product.data.ProductAvailabilityImpl
import br.com.qualanix.qualanix.integrations.product.data.ProductSubscriberPurchaseImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductCartFlowImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductCartRepositoryImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductNavigationImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductNavigatorImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductPresenter
import br.com.qualanix.product.features.presentation.ProductNavigator
import productanalytics.ProductAnalytics
import productcontract.CartRepository
import productcontract.ProductAvailability
import productcontract.ProductCartFlow
import productcontract.ProductCartRepository
import productcontract.ProductNavigation
import productcontract.ProductSubscriberPurchase
import productcontract.VariantRepository
import org.koin.dsl.module
import productdata.CartRepositoryImpl
import productdata.VariantSetup

/**
 * No definition here is a singleton, so no two injections share an implementation instance.
 */
private val productAppModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
    factory<ProductNavigation> { ProductNavigationImpl(get(), get(), get()) }
    // Bound by its concrete class rather than an interface, so consumers must request
    // ProductPresenter itself.
    factory { ProductPresenter(get(), get()) }
    factory<ProductSubscriberPurchase> { ProductSubscriberPurchaseImpl(get()) }
    factory<ProductAvailability> { ProductAvailabilityImpl(get()) }
    factory<VariantRepository> { VariantSetup(get()) }
    factory<ProductAnalytics> { ProductAnalyticsImpl(get(), get(), get(), get()) }
    factory<ProductNavigator> { ProductNavigatorImpl(get(), get(), get()) }
    factory<ProductCartRepository> { ProductCartRepositoryImpl(get()) }
    factory<ProductCartFlow> { ProductCartFlowImpl(get()) }
}

/**
 * Returns the same module object on every call.
 */
fun getProductAppModule() = productAppModule
