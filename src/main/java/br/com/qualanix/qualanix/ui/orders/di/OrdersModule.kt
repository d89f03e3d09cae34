package br.com.qualanix.qualanix.ui.orders.di

import network.di.duckQualifier
import org.koin.dsl.module
import repository.OrdersRepository
import repository.RoutesRepository
import retrofit2.Retrofit

/**
 * What the legacy order screens inject: the order API of OrdersDetailActivity and the delivery
 * tracking API of RoutesActivity.
 */
val ordersModule = module {
    factory<OrdersRepository> { get<Retrofit>(duckQualifier).create(OrdersRepository::class.java) }
    factory<RoutesRepository> { get<Retrofit>(duckQualifier).create(RoutesRepository::class.java) }
}
