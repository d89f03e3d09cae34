/*
 * Builds a Gateway from the SubscriptionService in the Koin scope, named explicitly in the lookup,
 * and the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import d5.Gateway
import io.reactivex.schedulers.Schedulers
import n5.SubscriptionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GatewayFactory {

    fun createGateway(scope: Scope, parameters: DefinitionParameters) =
        Gateway(
            scope.get<SubscriptionService>(),
            Schedulers.io()
        )
}
