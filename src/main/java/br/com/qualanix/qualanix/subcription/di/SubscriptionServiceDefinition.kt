/*
 * Supplies the SubscriptionService client, which Retrofit generates from the interface, using the
 * Retrofit instance tagged with the duck qualifier, the same one SubscribeService uses.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import br.com.qualanix.qualanix.subcription.track.SubscriptionService
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder

internal object SubscriptionServiceDefinition : Function2<Scope, ParametersHolder, SubscriptionService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionService {
        // If no binding exists for this qualifier, scope.get throws when the service is first
        // requested.
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitDuck())
        return retrofit.create(SubscriptionService::class.java)
    }
}
