/*
 * Wires the subscription detail feature into Koin: a Retrofit-backed service, six use cases, a
 * fresh DetailState and the SubscriptionDetailViewModel that consumes them. Each private lambda
 * builds one object inside a Koin Scope, and the module at the end registers it. Dependencies flow
 * upward: Retrofit builds the service, the service goes into each use case, and the use cases plus
 * state go into the view model. userManager and errorMapper are not defined here and must come
 * from other modules loaded into the same graph.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.di

import br.com.qualanix.qualanix.core.di.koin.NetworkModule
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.DeleteProductAllDeliveriesUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.DeleteProductUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.FetchDetailDeliveryUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.FetchPeriodsUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.UpdatePeriodUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.UpdateProductUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DetailState
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.SubscriptionDetailViewModel
import service.SubscriptionDetailService
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The Retrofit instance is looked up by the RETROFIT_DUCK qualifier, not by type alone. Because
 * this is registered as a factory, every injection calls retrofit.create again.
 */
private val service: Scope.() -> SubscriptionDetailService = {
    val retrofit: Retrofit = get(NetworkModule.RETROFIT_DUCK)

    retrofit.create(SubscriptionDetailService::class.java)
}

/**
 * A new DetailState is made on each resolution, so every view model starts with its own state
 * rather than a shared one.
 */
private val states: Scope.() -> DetailState = {
    DetailState()
}

/**
 * The dispatcher is fixed to Dispatchers.IO rather than resolved from the graph. The other use
 * case builders below follow the same pattern.
 */
private val useCases: Scope.() -> FetchDetailDeliveryUseCase = {
    FetchDetailDeliveryUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatcher = Dispatchers.IO,
        errorMapper = get()
    )
}

private val deleteUseCases: Scope.() -> DeleteProductUseCase = {
    DeleteProductUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatchers = Dispatchers.IO,
        errorMapper = get()
    )
}

private val deleteAllUseCases: Scope.() -> DeleteProductAllDeliveriesUseCase = {
    DeleteProductAllDeliveriesUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatchers = Dispatchers.IO,
        errorMapper = get()
    )
}

private val fetchPeriodsUseCase: Scope.() -> FetchPeriodsUseCase = {
    FetchPeriodsUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatchers = Dispatchers.IO,
        errorMapper = get()
    )
}

private val updatePeriodsUseCase: Scope.() -> UpdatePeriodUseCase = {
    UpdatePeriodUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatchers = Dispatchers.IO,
        errorMapper = get()
    )
}

private val updateProductUseCase: Scope.() -> UpdateProductUseCase = {
    UpdateProductUseCase(
        userManager = get(),
        subscriptionDetailService = get(),
        dispatchers = Dispatchers.IO,
        errorMapper = get()
    )
}

/**
 * Each get() resolves by the parameter's type, so each of the six use case types and DetailState
 * needs exactly one definition in the graph.
 */
private val viewModels: Scope.() -> SubscriptionDetailViewModel = {
    SubscriptionDetailViewModel(
        getDetailDeliveryUseCase = get(),
        getDeleteProductUseCase = get(),
        getDeleteProductsAllDeliveriesUseCase = get(),
        getPeriodsUseCase = get(),
        getUpdatePeriodUseCase = get(),
        getupdateProductUseCase = get(),
        states = get()
    )
}

/**
 * Registration order here has no effect, because Koin only resolves dependencies when get() runs.
 * Factories yield a new object per request, while viewModel ties the instance to its owner's
 * lifecycle.
 */
val subscriptionDetailModule = module {
    factory { service.invoke(this) }
    factory { useCases.invoke(this) }
    factory { states.invoke(this) }
    viewModel { viewModels.invoke(this) }
    factory { deleteUseCases.invoke(this) }
    factory { deleteAllUseCases.invoke(this) }
    factory { fetchPeriodsUseCase.invoke(this) }
    factory { updatePeriodsUseCase.invoke(this) }
    factory { updateProductUseCase.invoke(this) }
}
