/*
 * Registers a Koin factory that builds a new OrderDetailsUseCase on each injection. It wraps the
 * analytics service bound under the services qualifier in a one-element interceptor chain.
 */
package br.com.qualanix.qualanix.order_details.di

import orderusecaseimpl.OrderDetailsUseCaseImpl
import orderusecase.OrderDetailsUseCase
import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import analytics.NetworkInterceptorChain
import org.koin.dsl.module

private val orderDetailsModule = module {
    factory<OrderDetailsUseCase> {
        val networkInterceptor = NetworkInterceptorChain(
            listOf(
                get<AnalyticsService>(qualifier = AnalyticsQualifiers.services())
            )
        )
        OrderDetailsUseCaseImpl(networkInterceptor)
    }
}

fun getOrderDetailsModule() = orderDetailsModule
