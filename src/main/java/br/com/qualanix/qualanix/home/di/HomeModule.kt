/*
 * Wires the home feature for Koin: HomeService is built from the Retrofit instance registered
 * under duckQualifier, serves as the remote data source for HomeRepositoryImpl, and feeds the
 * fetch use cases, coordinator and HomeViewModel. Each factory binding builds a new object on
 * every lookup.
 */
package br.com.qualanix.qualanix.home.di

import network.di.duckQualifier
import br.com.qualanix.qualanix.home.presentation.HomeViewModel
import br.com.qualanix.qualanix.home.usecases.FetchHome
import br.com.qualanix.qualanix.home.usecases.FetchPets
import coordinator.HomeCoordinator
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.HomeRemoteDataSource
import repository.HomeRepository
import repository.HomeRepositoryImpl
import retrofit2.Retrofit
import service.HomeService

val homeModule = module {
    factory<HomeService> {
        get<Retrofit>(duckQualifier).create(HomeService::class.java)
    }

    factory<HomeRemoteDataSource> {
        // The service is returned as-is, which compiles only because HomeService is a subtype of
        // HomeRemoteDataSource.
        get<HomeService>()
    }

    factory<HomeRepository> {
        HomeRepositoryImpl(get())
    }

    factory<FetchHome> {
        // Dispatchers.IO is passed in directly as the third argument instead of being resolved
        // from the container.
        FetchHome(
            get(),
            get(),
            Dispatchers.IO,
            get()
        )
    }

    factory<FetchPets> {
        FetchPets(
            get(),
            get(),
            get()
        )
    }

    factory<HomeCoordinator> {
        HomeCoordinator(get())
    }

    viewModel<HomeViewModel> {
        HomeViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
