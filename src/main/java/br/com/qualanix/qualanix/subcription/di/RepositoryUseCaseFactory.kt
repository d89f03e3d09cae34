/*
 * Builds a RepositoryUseCase from two dependencies resolved from the scope, each typed by its
 * constructor parameter, followed by the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.RepositoryUseCase

internal object RepositoryUseCaseFactory {

    fun createRepositoryUseCase(scope: Scope, parameter: DefinitionParameters) =
        RepositoryUseCase(
            scope.get(),
            scope.get(),
            Schedulers.io()
        )
}
