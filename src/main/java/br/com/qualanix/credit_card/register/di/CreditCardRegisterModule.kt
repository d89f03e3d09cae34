package br.com.qualanix.credit_card.register.di

import api.CreditCardApi
import br.com.qualanix.credit_card.register.data.repositories.RegisterRepositoryImpl
import br.com.qualanix.credit_card.register.presentation.view_models.RegisterViewModel
import br.com.qualanix.credit_card.register.presentation.view_models.RegisterViewModelImpl
import br.com.qualanix.foundation.network.di.duckRetrofitQualifier
import br.com.qualanix.foundation.user.domain.UserRepository
import datasource.RegisterDataSource
import repository.RegisterRepository
import retrofit2.Retrofit
import service.RegisterService
import service.RegisterServiceImpl
import uq.module
import usecase.RegisterUseCase
import validator.CardValidator
import validator.CardValidatorImpl

/**
 * Módulo de injeção de dependência do Koin que provê as classes do cadastro de cartão de crédito.
 * Todas as definições são registradas como factory (uma nova instância a cada injeção).
 **/

val creditCardRegisterModule = module {
    factory<CreditCardApi> {
        // The API is built on the Retrofit registered under duckRetrofitQualifier, and create runs
        // again on every injection because this is a factory.
        get<Retrofit>(duckRetrofitQualifier).create(CreditCardApi::class.java)
    }

    factory<RegisterRepository> {
        RegisterRepositoryImpl(get<RegisterDataSource>(), get<CreditCardApi>())
    }

    factory { RegisterUseCase(get<UserRepository>(), get<RegisterRepository>()) }

    factory<RegisterService> { RegisterServiceImpl() }

    factory<CardValidator> { CardValidatorImpl() }

    // Koin resolves each get() by the constructor's parameter type, so each of those types needs a
    // definition in a loaded module or injection fails at runtime.
    factory<RegisterViewModel> { RegisterViewModelImpl(get(), get(), get()) }
}
