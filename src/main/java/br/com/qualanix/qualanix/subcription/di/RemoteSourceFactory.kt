/*
 * Builds a RemoteSource from the single dependency that the Koin scope holds for its constructor
 * parameter type.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.RemoteSource

internal object RemoteSourceFactory {

    fun createRemoteSource(scope: Scope, parameter: DefinitionParameters): RemoteSource =
        RemoteSource(scope.get())

}
