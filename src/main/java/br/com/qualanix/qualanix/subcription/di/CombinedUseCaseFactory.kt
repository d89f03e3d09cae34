/*
 * Builds a CombinedUseCase from two dependencies resolved from the Koin scope, each by its
 * constructor parameter type, and the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import i5.CombinedUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CombinedUseCaseFactory {

    fun createCombinedUseCase(scope: Scope, parameters: DefinitionParameters): CombinedUseCase =
        CombinedUseCase(
            scope.get(),
            scope.get(),
            Schedulers.io()
        )
}
