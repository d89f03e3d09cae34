/*
 * Builds a RepositoryIoUseCase from two dependencies resolved from the Koin scope by their
 * parameter types, followed by the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.RepositoryIoUseCase

internal object RepositoryIoUseCaseFactory {

    fun createRepositoryIoUseCase(scope: Scope, parameter: DefinitionParameters) =
        RepositoryIoUseCase(
            scope.get(),
            scope.get(),
            Schedulers.io()
        )
}
