/*
 * Koin module that wires pet onboarding from network services through mappers, repositories and
 * use cases up to view models and their factory. Most bindings are factories, so each lookup
 * builds a new instance, while the Room database and the onboarding tracker are singles shared by
 * every consumer. Passing false means those singles are built on first request, not when Koin
 * starts.
 */
package br.com.qualanix.qualanix.pet.onboarding.di.koin

import api.DuckService
import api.OnboardingService
import api.SpeciesService
import br.com.qualanix.qualanix.core.di.koin.RetrofitQualifiers
import br.com.qualanix.qualanix.data.pet.mapper.OnboardingMapper
import br.com.qualanix.qualanix.data.pet.mapper.PetMapper
import br.com.qualanix.qualanix.data.pet.mapper.SpeciesMapper
import br.com.qualanix.qualanix.data.pet.repository.OnboardingDataRepository
import br.com.qualanix.qualanix.data.pet.repository.SpeciesDataRepository
import br.com.qualanix.qualanix.pet.onboarding.PetOnboardingTracker
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.SpeciesViewModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.SpeciesViewModelFactory
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesDao
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesDatabase
import androidx.room.Room
import datasource.SpeciesRemoteSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.dsl.module
import repository.OnboardingRepository
import repository.SpeciesRepository
import retrofit2.Retrofit
import usecase.OnboardingUseCase
import usecase.PetCreationUseCase
import usecase.SpeciesUseCase

/**
 * Each unqualified get() below is resolved by the parameter type the constructor expects.
 */
val petModule = module(false) {

    factory<OnboardingService> {
        get<Retrofit>(RetrofitQualifiers.defaultRetrofit()).create(OnboardingService::class.java)
    }

    // The duck qualifier picks a separate Retrofit instance from the default one used for the
    // onboarding and species services.
    factory<DuckService> {
        get<Retrofit>(RetrofitQualifiers.duckRetrofit()).create(DuckService::class.java)
    }

    factory<OnboardingMapper> {
        OnboardingMapper()
    }

    factory<PetMapper> {
        PetMapper()
    }

    factory<SpeciesMapper> { SpeciesMapper() }

    factory<OnboardingRepository> {
        OnboardingDataRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Kept as a single so every SpeciesDao lookup reads one shared database named "species" rather
    // than opening a new one each time.
    single<SpeciesDatabase> {
        Room.databaseBuilder(get(), SpeciesDatabase::class.java, "species")
            .build()
    }

    factory<SpeciesDao> {
        get<SpeciesDatabase>().speciesDao()
    }

    factory<SpeciesService> {
        get<Retrofit>(RetrofitQualifiers.defaultRetrofit()).create(SpeciesService::class.java)
    }

    factory<SpeciesRemoteSource> {
        SpeciesRemoteSource(get(), get(), get(), get())
    }

    factory<SpeciesRepository> {
        SpeciesDataRepository(get(), get())
    }

    // The use case is handed the RxJava I/O scheduler directly, while the view model below gets
    // the Android main-thread scheduler.
    factory<SpeciesUseCase> { SpeciesUseCase(get(), Schedulers.io()) }
    factory<OnboardingUseCase> { OnboardingUseCase(get(), get()) }
    factory<PetCreationUseCase> { PetCreationUseCase(get(), get()) }

    // As a single, the tracker and whatever it holds is shared across all screens that request it.
    single<PetOnboardingTracker> { PetOnboardingTracker(get()) }

    factory<SpeciesViewModel> { SpeciesViewModel(get(), AndroidSchedulers.mainThread()) }
    factory<SpeciesViewModelFactory> { SpeciesViewModelFactory(get(), get(), get()) }

}
