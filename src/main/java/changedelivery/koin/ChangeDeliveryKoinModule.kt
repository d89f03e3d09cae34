package changedelivery.koin

import app.catalog.network.CatalogApi
import app.delivery.dates.DeliveryDatesMapper
import app.delivery.dates.DeliveryDatesMapperImpl
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.repositories.ChangeDeliveryRepositoryImpl
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.GetDeliveryDatesUseCase
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.UpdateDeliveryDateUseCase
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models.ChangeDeliveryDateViewModel
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models.ChangeDeliveryDateViewModelImpl
import service.DeliveryService
import network.di.duckQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Every binding here is a factory, so each injection creates a new instance.
 */
val changeDeliveryModule = module(createdAtStart = false) {
    // Change delivery api
    factory<DeliveryService> {
        // Each injection creates a new service from the Retrofit registered under duckQualifier,
        // not the unqualified one.
        // Its models are Moshi's (their @Json names and adapters), so Moshi's converter goes first.
        get<Retrofit>(qualifier = duckQualifier).newBuilder()
            .apply { converterFactories().add(0, MoshiConverterFactory.create()) }
            .build()
            .create(DeliveryService::class.java)
    }

    // Delivery date mapper
    factory<DeliveryDatesMapper>() {
        DeliveryDatesMapperImpl()
    }

    // Change delivery date repository
    factory<CatalogApi> {
        ChangeDeliveryRepositoryImpl(get(), get())
    }

    // Delivery date use cases
    factory {
        GetDeliveryDatesUseCase(get())
    }

    factory {
        UpdateDeliveryDateUseCase(get())
    }

    // View model
    factory<ChangeDeliveryDateViewModel> {
        ChangeDeliveryDateViewModelImpl(get(), get())
    }
}
