package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import subscriptiondata.SubscribeService
import ui.a_2

internal object SubscribeServiceDefinition : Function2<Scope, a_2, SubscribeService> {
    override fun invoke(scope: Scope, parameters: a_2): SubscribeService {
        // The qualifier selects the Retrofit instance registered under retrofitDuck, so calls go
        // to that instance's base URL and client.
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitDuck())
        return retrofit.create(SubscribeService::class.java)
    }
}
