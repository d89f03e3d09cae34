/*
 * Registers the login flow's dependencies with Koin, from the two view models down through use
 * cases, a repository, mappers, a session store and a Retrofit service. Every definition except
 * the view models is a factory, so each lookup builds a new instance and no state is shared
 * between consumers. Constructor arguments come from get(), which Koin resolves by the expected
 * type, so each needed type must be defined here or in another loaded module.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.di

import service.LoginDogHeroService
import network.di.duckQualifier as RETROFIT_DUCK
import br.com.qualanix.qualanix.refactor.ui.login.doghero.data.repository.LoginDogHeroRepositoryImpl
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ResendPinUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroPinInputViewModel
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroPinInputViewModelImpl
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroViewModel
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroViewModelImpl
import mappers.LoginDogHeroRepositoryMapper
import mappers.LoginDogHeroRepositoryMapperImpl
import mappers.PinValidationMapper
import mappers.PinValidationMapperImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.LoginDogHeroAppRepository
import repository.LoginDogHeroAppRepositoryImpl
import repository.LoginDogHeroRepository
import br.com.qualanix.qualanix.utils.DocumentValidator
import retrofit2.Retrofit
import session.SessionStore
import session.SessionStoreImpl

val loginDogHeroModule = module {
    // Koin's viewModel definition ties the instance to the Android ViewModel lifecycle, so it
    // survives configuration changes. It is bound to the interface, so callers must request
    // LoginDogHeroViewModel rather than the Impl class.
    viewModel<LoginDogHeroViewModel> {
        LoginDogHeroViewModelImpl(
            get()
        )
    }

    viewModel<LoginDogHeroPinInputViewModel> {
        LoginDogHeroPinInputViewModelImpl(
            get(),
            get(),
        )
    }

    factory {
        PerformLoginDogHeroUseCase(
            get(),
            get(),
            get()
        )
    }

    factory {
        ResendPinUseCase(
            get(),
        )
    }

    factory {
        ValidatePinUseCase(
            get(),
            get()
        )
    }

    // Binding to the interface type means a request for LoginDogHeroRepositoryImpl itself would
    // not resolve.
    factory<LoginDogHeroRepository> {
        LoginDogHeroRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    factory {
        // The qualifier picks the Retrofit registered as duckQualifier, so the service uses that
        // client's base URL and settings rather than any unqualified Retrofit.
        get<Retrofit>(RETROFIT_DUCK)
            .create(LoginDogHeroService::class.java)
    }

    factory<LoginDogHeroRepositoryMapper> {
        LoginDogHeroRepositoryMapperImpl()
    }

    factory<LoginDogHeroAppRepository> { LoginDogHeroAppRepositoryImpl(get()) }

    // Registered under its concrete class, so callers request DocumentValidator directly.
    factory { DocumentValidator() }

    factory<PinValidationMapper> {
        PinValidationMapperImpl()
    }

    factory<SessionStore> {
        SessionStoreImpl(
            get(),
            get()
        )
    }
}
