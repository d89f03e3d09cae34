/*
 * Provides the SubscribeService client from the Retrofit instance registered under the duck
 * qualifier, not the beagle one that the address and credit-card services use.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import subscriptiondata.SubscribeService
import org.koin.core.parameter.ParametersHolder

internal object SubscribeServiceDefinition : Function2<Scope, ParametersHolder, SubscribeService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscribeService {
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitDuck())
        return retrofit.create(SubscribeService::class.java)
    }
}
