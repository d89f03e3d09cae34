/*
 * Builds an AddressRepository for Koin by wrapping AddressRepositoryImpl around one dependency
 * resolved from the calling scope; injection parameters are ignored.
 */
package br.com.qualanix.qualanix.subcription.di

import addressdata.AddressRepositoryImpl
import addressdomain.AddressRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Implementing Function2 lets this object be passed where Koin expects a definition, because a
 * receiver lambda has the same function type.
 */
internal object AddressRepositoryDefinition : Function2<Scope, ParametersHolder, AddressRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressRepository =
        AddressRepositoryImpl(scope.get())
}
