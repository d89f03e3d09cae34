/*
 * Builds a SubscriptionRepository from one dependency resolved from the Koin scope, with the
 * RxJava I/O scheduler as its second constructor argument.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.SubscriptionRepository

internal object RemoteUseCaseFactory {

    fun createRemoteUseCase(scope: Scope, parameter: DefinitionParameters) =
        SubscriptionRepository(
            scope.get(),
            Schedulers.io()
        )
}
