/*
 * Koin module binding MgmService and MgmRepository to their implementations.
 */
package br.com.qualanix.qualanix.integrations.mgm.di

import mgm.MgmService
import mgmdata.MgmRepository
import mgmintegration.MgmRepositoryImpl
import mgmintegration.MgmServiceImpl
import org.koin.dsl.module

val mgmAppModule = module {
    // factory yields a new instance per injection.
    factory<MgmService> {
        MgmServiceImpl()
    }
    factory<MgmRepository> {
        MgmRepositoryImpl()
    }
}
