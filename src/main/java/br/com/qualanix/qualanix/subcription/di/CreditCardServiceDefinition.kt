/*
 * Provides the CreditCardService client through the Retrofit instance bound under the beagle
 * qualifier.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import creditcarddata.CreditCardService
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder

internal object CreditCardServiceDefinition : Function2<Scope, ParametersHolder, CreditCardService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardService {
        // Without the qualifier, Koin would look up the unqualified Retrofit binding instead, and
        // it throws if none is loaded.
        val retrofit = scope.get<Retrofit>(KoinQualifiers.retrofitBeagle())
        return retrofit.create(CreditCardService::class.java)
    }
}
