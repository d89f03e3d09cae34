/*
 * Koin module binding AboutApi and ApiDuckService as singletons, each built from the Retrofit
 * registered under its own qualifier, which must already be defined.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import org.koin.dsl.module
import pa.AboutApi
import pa.ApiDuckService
import retrofit2.Retrofit

private val networkServicesModule = module {
    single {
        get<Retrofit>(qualifier = KoinQualifiers.aboutApiQualifier()).create(AboutApi::class.java)
    }

    single {
        get<Retrofit>(qualifier = KoinQualifiers.apiDuckQualifier()).create(ApiDuckService::class.java)
    }
}

/**
 * Exposes the private module so it can be loaded into Koin.
 */
fun getNetworkServicesModule() = networkServicesModule
