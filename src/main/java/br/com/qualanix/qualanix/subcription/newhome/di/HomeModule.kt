/*
 * Registers with Koin the pieces behind the new home screen: a Retrofit-built HomeService, a
 * HomeMapper, FetchHomeUseCase and the HomeViewModel that uses them.
 */
package br.com.qualanix.qualanix.subcription.newhome.di

import home.HomeService
import network.di.duckQualifier
import br.com.qualanix.qualanix.subcription.newhome.domain.FetchHomeUseCase
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeMapper
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

private val newHomeModule = module {

    // Registered as a factory, so each injection builds a new service from the Retrofit instance
    // registered under duckQualifier.
    factory {
        get<Retrofit>(duckQualifier).create(HomeService::class.java)
    }

    factory { HomeMapper() }

    factory { FetchHomeUseCase(get(), get()) }

    viewModel {
        HomeViewModel(
            fetchHomeUseCase = get(),
            homeMapper = get(),
            userManager = get()
        )
    }
}

val getHomeModule: Module
    get() = newHomeModule
