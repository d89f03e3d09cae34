/*
 * Builds a Koin module holding two singleton Retrofit instances, each registered under its own
 * qualifier with its own base URL. Both share one Gson converter that decodes ErrorDetail with
 * ErrorDeserializer, and both take their OkHttpClient from the Koin graph through get().
 */
package br.com.qualanix.qualanix.core.di.koin

import app.theme.ErrorDetail
import br.com.qualanix.qualanix.core.error.ErrorDeserializer
import calladapter.CallAdapterFactory
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val networkModule = module {
    // Created once, when the module is defined, and reused by both singletons.
    val factory = GsonConverterFactory.create(GsonBuilder()
        .registerTypeAdapter(ErrorDetail::class.java, ErrorDeserializer()).create())

    single(NetworkQualifiers.BeagleRetrofit) {
        buildRetrofit(get(), factory, "https://beagle-api.store.example")
    }
    single(NetworkQualifiers.MapiRetrofit) {
        buildRetrofit(get(), factory, "https://mapi.store.example")
    }
}

private fun buildRetrofit(client: OkHttpClient, converter: GsonConverterFactory, baseUrl: String) =
    Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .addCallAdapterFactory(CallAdapterFactory.create())
        .build()

/**
 * Exposes the private module so it can be loaded into Koin.
 */
fun getNetworkModule() = networkModule
