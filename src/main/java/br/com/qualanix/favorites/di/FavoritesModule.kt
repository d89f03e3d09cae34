/*
 * Koin module for the favorites feature, where a Retrofit-built FavoritesApi feeds the repository
 * that both use cases take alongside a user repository resolved elsewhere.
 */
package br.com.qualanix.favorites.di

import api.FavoritesApi
import br.com.qualanix.favorites.data.repository.FavoritesRepository
import br.com.qualanix.favorites.data.repository.FavoritesRepositoryImpl
import br.com.qualanix.favorites.domain.AddFavoriteUseCase
import br.com.qualanix.favorites.domain.RemoveFavoriteUseCase
import br.com.qualanix.foundation.network.di.beagleRetrofitQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

val favoritesModule = module {
    factory {
        // Resolution fails unless a Retrofit registered under beagleRetrofitQualifier is declared
        // in a loaded module.
        get<Retrofit>(qualifier = beagleRetrofitQualifier).create(FavoritesApi::class.java)
    }

    // Being a factory, each resolution builds a new repository; get() resolves by the
    // constructor's parameter type.
    factory<FavoritesRepository>{
        FavoritesRepositoryImpl(
            get()
        )
    }

    factory<AddFavoriteUseCase>{
        AddFavoriteUseCase(
            userRepository = get(),
            favoritesRepository = get()
        )
    }

    factory<RemoveFavoriteUseCase>{
        RemoveFavoriteUseCase(
            userRepository = get(),
            favoritesRepository = get()
        )
    }
}
