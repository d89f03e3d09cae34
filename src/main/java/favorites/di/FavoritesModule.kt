/*
 * Registers the favorites feature in Koin. FavoritesService is built from the Retrofit instance
 * under beagleQualifier, the repository wraps that service, and the add and remove use cases each
 * take a UserRepository and a FavoritesRepository. All four are factories, so every resolution
 * builds new objects down the chain, including a new Retrofit service proxy. UserRepository and
 * the qualified Retrofit are not declared here, so they must be registered elsewhere in the Koin
 * graph or resolution fails.
 */
package favorites.di

import br.com.qualanix.favorites.data.repository.FavoritesRepository
import br.com.qualanix.favorites.data.repository.FavoritesRepositoryImpl
import br.com.qualanix.favorites.domain.AddFavoriteUseCase
import br.com.qualanix.favorites.domain.RemoveFavoriteUseCase
import br.com.qualanix.foundation.user.domain.UserRepository
import favorites.api.FavoritesService
import network.di.beagleQualifier
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Favorites feature DI module.
 *
 * Provides FavoritesService, FavoritesRepository, and favorites use-cases.
 */
private val favoritesModule = module {
    declareFavoritesDefinitions(this)
}

private fun declareFavoritesDefinitions(module: Module) {
    with(module) {
        factory<FavoritesService> {
            createApi()
        }

        factory<FavoritesRepository> {
            createFavoritesRepository(get())
        }

        factory<AddFavoriteUseCase> {
            // Each get() is resolved by the type of the parameter it fills: UserRepository first,
            // then FavoritesRepository.
            createAddFavoriteUseCase(get(), get())
        }

        factory<RemoveFavoriteUseCase> {
            createRemoveFavoriteUseCase(get(), get())
        }
    }
}

private fun Scope.createApi(): FavoritesService {
    val api = get<Retrofit>(
        qualifier = beagleQualifier,
    )
    // Retrofit builds an implementation of the service interface from its annotations.
    return api.create(FavoritesService::class.java)
}

private fun Scope.createFavoritesRepository(
    api: FavoritesService,
): FavoritesRepository = FavoritesRepositoryImpl(
    service = api,
)

private fun Scope.createAddFavoriteUseCase(
    userRepository: UserRepository,
    favoritesRepository: FavoritesRepository,
): AddFavoriteUseCase = AddFavoriteUseCase(
    userRepository = userRepository,
    favoritesRepository = favoritesRepository,
)

private fun Scope.createRemoveFavoriteUseCase(
    userRepository: UserRepository,
    favoritesRepository: FavoritesRepository,
): RemoveFavoriteUseCase = RemoveFavoriteUseCase(
    userRepository = userRepository,
    favoritesRepository = favoritesRepository,
)

fun getFavoritesModule(): Module = favoritesModule
