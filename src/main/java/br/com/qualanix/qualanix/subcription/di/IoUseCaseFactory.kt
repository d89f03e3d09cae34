/*
 * Builds a ReactivateSubscriptionUseCase from one dependency resolved from the scope by its
 * constructor parameter type, and the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.ReactivateSubscriptionUseCase

internal object IoUseCaseFactory {

    fun createIoUseCase(scope: Scope, parameter: DefinitionParameters) =
        ReactivateSubscriptionUseCase(
            scope.get(),
            Schedulers.io()
        )
}
