/*
 * Supplies the AddressService API client by asking the scope for the Retrofit instance tagged with
 * the beagle qualifier, then letting Retrofit generate the interface implementation.
 */
package br.com.qualanix.qualanix.subcription.di

import addressdata.AddressService
import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder

internal object AddressServiceDefinition : Function2<Scope, ParametersHolder, AddressService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressService {
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitBeagle())
        return retrofit.create(AddressService::class.java)
    }
}
