/*
 * Koin dependency graph for host selection: viewModel bindings are handed out through Koin's
 * view-model support, while each factory binding builds a new instance on every lookup. Each get()
 * is resolved by the expected parameter type, so every needed type must be bound here or in
 * another loaded module, or resolution fails at runtime.
 */
package br.com.qualanix.boarding.features.host_selection.di

import analytics.Analytics
import analytics.events.EventTrackers
import br.com.qualanix.boarding.features.host_selection.data.repositories.HostListRepositoryImpl
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.FilterViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionStateImpl
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModelImpl
import mapper.ListFilterMapper
import mapper.ListFilterMapperImpl
import mappers.HostFilterMapper
import mappers.HostFilterMapperImpl
import mappers.HostListMapper
import mappers.HostListMapperImpl
import network.RETROFIT_BOARDING
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import repositories.HostListRepository
import services.HostSelectionServices
import usecase.GetHostListUseCase

val boardingHostSelectionModule = module {

    // Lookups of FilterViewModel receive a HostSelectionStateImpl instance.
    viewModel<FilterViewModel> {
        HostSelectionStateImpl()
    }

    viewModel<HostSelectionViewModel> {
        HostSelectionViewModelImpl(
            get(),
            get()
        )
    }

    factory {
        GetHostListUseCase(
            get()
        )
    }

    factory<ListFilterMapper> {
        ListFilterMapperImpl()
    }

    factory<HostListRepository> {
        HostListRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    // The qualifier picks which tracker binding is passed to Analytics.
    factory { Analytics(get(EventTrackers.firebaseTracker)) }

    factory<HostListMapper> {
        HostListMapperImpl()
    }

    factory<HostFilterMapper> {
        HostFilterMapperImpl()
    }

    // Retrofit creates an implementation of the service interface from the Retrofit instance
    // registered under the RETROFIT_BOARDING qualifier.
    factory {
        get<Retrofit>(RETROFIT_BOARDING).create(HostSelectionServices::class.java)
    }

}
