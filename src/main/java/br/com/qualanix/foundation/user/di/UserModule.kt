/*
 * Wires the user data layer into a Koin module backed by an SQLCipher-encrypted Room database. The
 * key and cipher factory are built once and shared. Resolution chains from the database to the
 * DAO, the repository, then the facade.
 */
package br.com.qualanix.foundation.user.di

import androidx.room.Room
import br.com.qualanix.foundation.user.data.UserDatabase
import br.com.qualanix.foundation.user.data.UserEntityMapper
import br.com.qualanix.foundation.user.data.UserRepositoryImpl
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.core.module.Module
import org.koin.dsl.module

// Senha do SQLCipher usada para cifrar o banco local
private val databaseKey = SQLiteDatabase.getBytes("DATABASE_PASSPHRASE_PLACEHOLDER".toCharArray())
private val supportFactory = SupportFactory(databaseKey)

/**
 * Exposes the same factory instance the module uses.
 */
fun getSupportFactory(): SupportFactory {
    return supportFactory
}

private val foundationUserModule = module {
    // Factory scope builds a new database per request. get() needs a Context registered in Koin.
    factory {
        Room.databaseBuilder(
            get(),
            UserDatabase::class.java,
            "petlover"
        )
        .openHelperFactory(supportFactory)
        .build()
    }

    // Single scope keeps the first database's DAO for the app's lifetime.
    single {
        get<UserDatabase>().userDao()
    }

    single<UserRepository> {
        UserRepositoryImpl(
            userDao = get(),
            userEntityMapper = UserEntityMapper
        )
    }

    // A new facade per injection, all sharing the singleton repository.
    factory {
        UserRepositoryFacade(
            userRepository = get()
        )
    }
}

fun getFoundationUserModule(): Module {
    return foundationUserModule
}
