/*
 * Registers user storage and its repository as shared Koin singletons, while a new
 * UserRepositoryFacade is built for each injection.
 */
package user.koin

import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import com.squareup.moshi.Moshi
import org.koin.dsl.module
import user.storage.UserRepositoryImpl
import user.storage.UserStorage

val userModule = module(createdAtStart = false) {
    // User storage
    single<UserStorage> {
        // UserModel is serialized through an adapter from a plain Moshi instance with no custom
        // adapters.
        UserStorage(get(), Moshi.Builder().build().adapter(UserModel::class.java))
    }

    // User repository
    single<UserRepository> {
        UserRepositoryImpl(get())
    }

    // User repository facade
    factory {
        UserRepositoryFacade(get())
    }
}
