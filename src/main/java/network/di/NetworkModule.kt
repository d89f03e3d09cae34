/*
 * Koin module that builds one shared OkHttpClient and turns it into three Retrofit instances
 * through createService, each with its own base URL and qualifier. It also registers the ID
 * generator, the fingerprint provider, an ID store backed by SharedPreferences, and the cart cache
 * behind CacheContract. Every definition is a single, so Koin creates it once, on first
 * resolution, and reuses it.
 */
package network.di

import android.content.Context
import app.cache.CartCacheRepository
import contract.CacheContract
import app.identity.FingerprintProvider
import app.identity.FingerprintProviderImpl
import app.identity.IdGenerator
import app.identity.UuidGenerator
import app.network.NetworkClientFactory
import com.squareup.moshi.Moshi
import weldevex.WeldeVexIdStore
import weldevex.createService
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val beagleQualifier = named("retrofitBeagle")
val duckQualifier = named("retrofitDuck")
/**
 * Kept private, so only code in this file can use this qualifier value to look up the gateway
 * Retrofit.
 */
private val apiGatewayQualifier = named("retrofitApiGateway")

val networkModule = module {
    single<OkHttpClient> { NetworkClientFactory.client }
    single<Retrofit>(beagleQualifier) { get<OkHttpClient>().createService("https://beagle-api.shop.example") }
    single<Retrofit>(duckQualifier) { get<OkHttpClient>().createService("https://mapi.shop.example") }
    single<Retrofit>(apiGatewayQualifier) { get<OkHttpClient>().createService("https://api-gw.shop.example") }
    single<IdGenerator> { UuidGenerator() }
    // Both constructor arguments are resolved from the graph by their parameter types.
    single<FingerprintProvider> { FingerprintProviderImpl(get(), get()) }
    single<WeldeVexIdStore> {
        // A Context must be bound in the Koin graph, or this definition fails when it is first
        // resolved.
        WeldeVexIdStore(get<Context>().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE))
    }
    single<CacheContract> {
        // storage is resolved by type from the graph, and this single instance gets its own Moshi
        // built here.
        CartCacheRepository(
            storage = get(),
            dispatcher = Dispatchers.IO,
            moshi = Moshi.Builder().build()
        )
    }
}
