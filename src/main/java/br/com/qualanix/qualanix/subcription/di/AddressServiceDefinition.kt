package br.com.qualanix.qualanix.subcription.di

import addressdata.AddressService
import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ui.a_2

internal object AddressServiceDefinition : Function2<Scope, a_2, AddressService> {
    override fun invoke(scope: Scope, parameters: a_2): AddressService {
        // Shares the retrofitBeagle instance with CreditCardService, so both interfaces hit the
        // same base URL.
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitBeagle())
        return retrofit.create(AddressService::class.java)
    }
}
