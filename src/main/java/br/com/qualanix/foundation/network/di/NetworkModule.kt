/*
 * Registers a Koin module that provides one shared HTTP client, three Retrofit instances for
 * different base URLs told apart by named qualifiers, and singletons for the data source,
 * repository and request executor. Callers pick a Retrofit instance by passing one of the
 * qualifier getters to Koin.
 */
package br.com.qualanix.foundation.network.di

import builder.buildRetrofit
import client.HttpClientFactory
import com.squareup.moshi.Moshi
import datasource.NetworkDataSource
import datasource.NetworkDataSourceImpl
import datasource.NetworkRepository
import datasource.NetworkRepositoryImpl
import execution.DefaultRequestExecutor
import executor.RequestExecutor
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val beagleRetrofitQualifier: Qualifier = named("retrofitBeagle")
private val duckRetrofitQualifier: Qualifier = named("retrofitDuck")
private val apiGatewayRetrofitQualifier: Qualifier = named("retrofitApiGateway")

fun getBeagleRetrofitQualifier() = beagleRetrofitQualifier

fun getDuckRetrofitQualifier() = duckRetrofitQualifier

val foundationNetworkModule = module {

    // This client has no qualifier, so each buildRetrofit(get(), ...) below gets this same client
    // by its type.
    single { HttpClientFactory.create() }
    single(getBeagleRetrofitQualifier()) { buildRetrofit(get(), "https://server-driven.api.example") }
    single(getDuckRetrofitQualifier()) { buildRetrofit(get(), "https://mobile.api.example") }
    // This getter is declared further down, but that is fine because its qualifier property is
    // initialized earlier in the file.
    single(getApiGatewayRetrofitQualifier()) { buildRetrofit(get(), "https://gateway.api.example") }
    single<NetworkDataSource> { NetworkDataSourceImpl() }
    single<NetworkRepository> { NetworkRepositoryImpl(get(), get()) }
    single<RequestExecutor> { DefaultRequestExecutor(get(), Dispatchers.IO, Moshi.Builder().build()) }
}

fun getApiGatewayRetrofitQualifier() = apiGatewayRetrofitQualifier
