/*
 * Binds two Retrofit interfaces as Koin singletons, each created from a different Retrofit
 * instance looked up by its ServiceKeys key.
 */
package app.di2

import api.AboutApi
import repository.CartRepository
import app.analytics.di2.ServiceKeys
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val networkApiModule: Module = module {
    single<AboutApi> {
        val factory: Retrofit = get(ServiceKeys.getBeagleKey())
        factory.create(AboutApi::class.java)
    }

    // CartRepository is created here as a Retrofit interface, from the Duck-keyed instance.
    single<CartRepository> {
        val factory: Retrofit = get(ServiceKeys.getDuckKey())
        factory.create(CartRepository::class.java)
    }
}
