/*
 * Wires the pet onboarding feature into a Koin container: Retrofit service interfaces, mappers, a
 * Room species database, repositories, RxJava use cases, a tracker and two view models. Each get()
 * is resolved by the requested type when the owning binding is built, so a view model lookup pulls
 * in its use cases, which pull in repositories, which pull in APIs, mappers and the DAO. Most
 * bindings are factories and are rebuilt on every lookup, while the database and the tracker are
 * singles. Network services are split across two Retrofit clients chosen by ServiceKeys
 * qualifiers.
 */
package di3

import androidx.room.Room
import br.com.qualanix.qualanix.data.pet.mapper.PetCreatedMapperProvider
import br.com.qualanix.qualanix.data.pet.mapper.PetMapper
import br.com.qualanix.qualanix.data.pet.mapper.SpeciesMapper
import br.com.qualanix.qualanix.pet.onboarding.PetOnboardingTracker
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.PetOnboardingViewModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.SpeciesListViewModel
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesDao
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesDatabase
import datasource.SpeciesDataSource
import app.pet.network.PetApi
import app.pet.network.PetOnboardingApi
import app.pet.network.SpeciesApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.analytics.di2.ServiceKeys
import app.pet.api.PetOptionsApi
import app.pet.api.PetApi as PetRepository
import app.pet.remote.PetCreatedRepository
import app.pet.remote.SpeciesOptionsRepository
import retrofit2.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pet.modules.CreatePetUseCase
import pet.modules.RegisterPetUseCase
import pet.modules.SpeciesOptionsUseCase

val petOnboardingModule : Module = module {

    // Built from the Retrofit bound under the Beagle qualifier; Koin fails this lookup if no
    // Retrofit is registered under that qualifier.
    factory<PetOnboardingApi> {
        get<Retrofit>(qualifier = ServiceKeys.getBeagleKey())
            .create(PetOnboardingApi::class.java)
    }

    // Uses the Duck-qualified Retrofit, not the Beagle one used by the onboarding and species
    // services.
    factory<PetApi> {
        get<Retrofit>(qualifier = ServiceKeys.getDuckKey())
            .create(PetApi::class.java)
    }

    factory<PetMapper> {
        PetMapper()
    }

    factory<PetCreatedMapperProvider> {
        PetCreatedMapperProvider()
    }

    factory<SpeciesMapper> {
        SpeciesMapper()
    }

    // Bound under the PetRepository alias of app.pet.api.PetApi, which is a different type from
    // the network PetApi above; each get() below is matched to a binding by the type of its
    // constructor parameter.
    factory<PetRepository> {
        PetCreatedRepository(
            service = get(),
            duckService = get(),
            onboardingMappers = get(),
            petMappers = get(),
            parser = get()
        )
    }

    // Declared single, so the Room builder runs once and every resolution shares one database
    // instance for the "species" file.
    single<SpeciesDatabase> {
        Room
            .databaseBuilder(
                context = get(),
                klass = SpeciesDatabase::class.java,
                name = "species"
            )
            .build()
    }

    // Each DAO comes from the one shared database instance.
    factory<SpeciesDao> {
        get<SpeciesDatabase>().speciesDao()
    }

    factory<SpeciesApi> {
        get<Retrofit>(qualifier = ServiceKeys.getBeagleKey())
            .create(SpeciesApi::class.java)
    }

    factory<SpeciesDataSource> {
        SpeciesDataSource(
            petStore = get(),
            petMapper = get(),
            petDao = get(),
            api = get()
        )
    }

    factory<PetOptionsApi> {
        SpeciesOptionsRepository(
            speciesCacheResolver = get(),
            mappers = get()
        )
    }

    // The use case is handed the RxJava IO scheduler directly instead of resolving one from the
    // container.
    factory<SpeciesOptionsUseCase> {
        SpeciesOptionsUseCase(
            speciesRepository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory<CreatePetUseCase> {
        CreatePetUseCase(
            schedulersProvider = get(),
            onboardingRepository = get()
        )
    }

    factory<RegisterPetUseCase> {
        RegisterPetUseCase(
            schedulersProvider = get(),
            onboardingRepository = get()
        )
    }

    // A single: one tracker lives as long as the Koin container, while most other
    // bindings are rebuilt on each lookup.
    single<PetOnboardingTracker> {
        PetOnboardingTracker(
            analyticsTrackerManager = get()
        )
    }

    // Koin's viewModel binding ties the instance to the Android ViewModel lifecycle; it receives
    // the main-thread scheduler, while the species use case it depends on holds the IO one.
    viewModel<SpeciesListViewModel> {
        SpeciesListViewModel(
            useCase = get(),
            schedule = AndroidSchedulers.mainThread()
        )
    }

    viewModel<PetOnboardingViewModel> {
        PetOnboardingViewModel(
            onboardingUseCase = get(),
            createPetUseCase = get(),
            preferences = get()
        )
    }
}
