/*
 * Registers a Koin factory that builds DatabaseMigrations from the container's pet DAO, pet
 * repository and user facade.
 */
package br.com.qualanix.qualanix.database

import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import br.com.qualanix.qualanix.refactor.data.dao.PetDao
import org.koin.dsl.module
import repository.PetRepository

val databaseMigrationsModule = module {
    // Factory scope yields a new DatabaseMigrations per request.
    factory {
        DatabaseMigrations(
            get<PetDao>(),
            get<PetRepository>(),
            get<UserRepositoryFacade>()
        )
    }
}
