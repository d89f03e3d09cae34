/*
 * Koin module that wires the change-delivery-date feature as a chain. A Retrofit service and a
 * local data source feed the repository, the repository feeds both use cases, and those feed the
 * view model. Every binding except the view model is a factory, so each injection builds fresh
 * instances. The view model is kept by Koin's viewModel scope for its owner.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.di

import br.com.qualanix.foundation.network.di.duckRetrofitQualifier
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.repositories.ChangeDeliveryRepositoryImpl
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.GetDeliveryDatesUseCase
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.UpdateDeliveryDateUseCase
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models.ChangeDeliveryDateViewModel
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models.ChangeDeliveryDateViewModelImpl
import deliverydatesource.DeliveryDateDataSource
import deliverydatesource.DeliveryDateDataSourceImpl
import deliveryrepository.ChangeDeliveryRepository
import deliveryservice.ChangeDeliveryService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The service is built only from a Retrofit bound under duckRetrofitQualifier, so that binding
 * must exist in the graph.
 */
val repetChangeDeliveryDateModule = module {

    // Data
    factory { get<Retrofit>(duckRetrofitQualifier).create(ChangeDeliveryService::class.java) }
    // The data source takes no dependencies and is bound by its interface so the repository can
    // resolve it by type.
    factory<DeliveryDateDataSource> { DeliveryDateDataSourceImpl() }

    // Repository
    factory<ChangeDeliveryRepository> { ChangeDeliveryRepositoryImpl(
            changeDeliveryService = get(),
            deliveryDateDataSource = get()
    )}

    // Use Cases
    factory { GetDeliveryDatesUseCase(get()) }
    // Both use cases get the ChangeDeliveryRepository by type, and as a factory, each gets its own
    // repository instance.
    factory { UpdateDeliveryDateUseCase(get()) }

    // View Model
    viewModel<ChangeDeliveryDateViewModel> { ChangeDeliveryDateViewModelImpl(
        getDeliveryDatesUseCase = get(),
        updateDeliveryDateUseCase = get()
    )}

}
