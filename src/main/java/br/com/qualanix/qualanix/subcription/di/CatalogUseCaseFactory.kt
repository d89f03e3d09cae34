/*
 * Builds a CatalogUseCase for Koin from one dependency, resolved from the scope by its constructor
 * parameter's type, and the RxJava I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import c5.CatalogUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CatalogUseCaseFactory {

    fun createCatalogUseCase(scope: Scope, parameters: DefinitionParameters) =
        CatalogUseCase(
            scope.get(),
            Schedulers.io()
        )
}
