package br.com.qualanix.qualanix.ui.orders.di

import network.di.duckQualifier
import org.koin.dsl.module
import repository.RoutesRepository
import retrofit2.Retrofit

/**
 * What the legacy order screens inject: the delivery tracking API of RoutesActivity.
 */
val ordersModule = module {
    factory<RoutesRepository> { get<Retrofit>(duckQualifier).create(RoutesRepository::class.java) }
}
