/*
 * Registers two Retrofit clients that differ only in base URL and are told apart by qualifiers
 * from ServiceKeys. Both share one Gson converter with a custom deserializer for ErrorDetail and
 * an RxJava2 call adapter. They take their OkHttpClient from the graph, so that binding must exist
 * when either is first resolved.
 */
package app.analytics.di2

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.theme.ErrorDetail
import br.com.qualanix.qualanix.core.error.ErrorDeserializer
import com.google.gson.GsonBuilder
import network.backendUrl
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModules {

    private val networkModule = module {

        // This runs once when the module block executes, so both Retrofit singles share the same
        // Gson and converter.
        val gson = GsonBuilder()
            .registerTypeAdapter(ErrorDetail::class.java, ErrorDeserializer())
            .create()
        val converter = GsonConverterFactory.create(gson)

        // Both bindings have type Retrofit, so consumers must request them with the matching
        // qualifier.
        single(ServiceKeys.getBeagleKey()) { createBeagleApi(converterFactory = converter) }
        single(ServiceKeys.getDuckKey()) { createMapiApi(converterFactory = converter) }
    }

    fun getModule(): Module = networkModule

    private fun Scope.createBeagleApi(converterFactory: GsonConverterFactory): Retrofit =
        buildRetrofit(
            client = get(),
            converterFactory,
            baseUrl = "https://beagle-api.store.example"
        )

    private fun Scope.createMapiApi(converterFactory: GsonConverterFactory): Retrofit =
        buildRetrofit(
            client = get(),
            converterFactory,
            baseUrl = "https://mapi.store.example"
        )

    /**
     * The raw host is passed through backendUrl before Retrofit uses it as the base URL.
     */
    private fun buildRetrofit(
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseUrl: String
    ): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(backendUrl(baseUrl))
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
