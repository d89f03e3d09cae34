package br.com.qualanix.boarding.features.host_selection.di

import a2.GetHostListUseCase
import b2.HostFilterProvider
import b2.HostFilterProviderImpl
import br.com.qualanix.boarding.features.host_selection.data.repositories.HostListRepositoryImpl
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.FilterViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionStateImpl
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModelImpl
import i1.RETROFIT_BOARDING
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import v1.HostSelectionServices
import w1.HostFilterMapper
import w1.HostFilterMapperImpl
import w1.HostListMapper
import w1.HostListMapperImpl
import z1.HostListRepository

val boardingHostSelectionModule = module {

    viewModel<FilterViewModel> {
        HostSelectionStateImpl()
    }

    viewModel<HostSelectionViewModel> {
        HostSelectionViewModelImpl(
            get(),
            get()
        )
    }

    // Factories build a new instance on every injection. Only the view models are kept, for as
    // long as their owner lives.
    factory {
        GetHostListUseCase(
            get()
        )
    }

    factory<HostFilterProvider> {
        HostFilterProviderImpl()
    }

    // Koin resolves each get() by the constructor parameter's type, so every type needs a
    // definition in a loaded module.
    factory<HostListRepository> {
        HostListRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    factory<HostListMapper> {
        HostListMapperImpl()
    }

    factory<HostFilterMapper> {
        HostFilterMapperImpl()
    }

    factory {
        // Looks up the Retrofit registered under the RETROFIT_BOARDING qualifier. An unqualified
        // get<Retrofit>() would resolve a different definition, or fail if none exists.
        get<Retrofit>(RETROFIT_BOARDING).create(HostSelectionServices::class.java)
    }

}
