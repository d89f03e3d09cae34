/*
 * Registers Koin factories binding the account repository, snapshot and service interfaces to
 * implementations, so each injection builds a new instance.
 */
package br.com.qualanix.qualanix.account

import accountdomain.AccountRepository
import accountdomain.AccountSnapshot
import accountservice.AccountService
import accountserviceimpl.AccountServiceImpl
import org.koin.dsl.module

val accountAppModule = module {
    factory<AccountRepository> {
        // get() infers the data source type from the constructor parameter.
        AccountRepositoryImpl(dataSource = get())
    }

    factory<AccountSnapshot> {
        AccountSnapshotImpl()
    }

    factory<AccountService> {
        AccountServiceImpl(dataSource = get())
    }
}
