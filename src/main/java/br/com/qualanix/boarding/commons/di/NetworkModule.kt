/*
 * Binds one Koin singleton, under the RETROFIT_BOARDING qualifier, that RetrofitFactory builds
 * from the client that get() resolves.
 */
package br.com.qualanix.boarding.commons.di

import network.RetrofitFactory
import network.RETROFIT_BOARDING
import org.koin.dsl.module

val boardingNetworkModule = module {
    single(RETROFIT_BOARDING) { RetrofitFactory.create(okHttpClient = get()) }
}
