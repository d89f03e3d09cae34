/*
 * Koin module that supplies one shared AppDatabase and a new data-access object on each request,
 * with every constructor argument resolved by the container.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.refactor.data.dao.AppointmentDao
import br.com.qualanix.qualanix.refactor.data.dao.ClinicDao
import br.com.qualanix.qualanix.refactor.data.dao.CompositeRepository
import br.com.qualanix.qualanix.refactor.data.dao.ItemDao
import br.com.qualanix.qualanix.refactor.data.dao.PetDao
import br.com.qualanix.qualanix.refactor.data.dao.UserDao
import database.AppDatabase
import org.koin.dsl.module

val databaseModule = module {
    // Declared as single, so every DAO below gets the same AppDatabase instance.
    single<AppDatabase> { AppDatabase(get()) }

    factory<ClinicDao> { ClinicDao(get()) }
    factory<AppointmentDao> { AppointmentDao(get()) }
    // Koin resolves each get() by that parameter's declared type.
    factory<CompositeRepository> { CompositeRepository(get(), get(), get()) }

    factory<PetDao> { PetDao(get()) }
    factory<UserDao> { UserDao(get()) }
    factory<ItemDao> { ItemDao(get()) }
}
