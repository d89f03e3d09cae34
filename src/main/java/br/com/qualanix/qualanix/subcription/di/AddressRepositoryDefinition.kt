package br.com.qualanix.qualanix.subcription.di

import addressdata.AddressRepositoryImpl
import addressdomain.AddressRepository
import org.koin.core.scope.Scope
import ui.a_2

/**
 * The single constructor dependency is resolved by type from the calling scope.
 */
internal object AddressRepositoryDefinition : Function2<Scope, a_2, AddressRepository> {
    override fun invoke(scope: Scope, parameters: a_2): AddressRepository =
        AddressRepositoryImpl(scope.get())
}
