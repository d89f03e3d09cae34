/*
 * Provides ActivateAccountApi from the duckQualifier Retrofit, and a presenter per request built
 * on it.
 */
package br.com.qualanix.qualanix.refactor.ui.account.activate

import network.di.duckQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

val activateAccountModule = module {
    factory<ActivateAccountApi> { get<Retrofit>(duckQualifier).create(ActivateAccountApi::class.java) }
    factory { ActivateAccountPresenter(get(), get()) }
}
