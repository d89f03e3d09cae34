/*
 * Builds an IoRepository from one dependency resolved from the Koin scope, with the RxJava I/O
 * scheduler as its second argument.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.IoRepository

internal object IoRepositoryFactory {

    fun createIoRepository(scope: Scope, parameter: DefinitionParameters) =
        IoRepository(
            scope.get(),
            Schedulers.io()
        )
}
