/*
 * Binds RegisterDataSource to a new CreditCardRegisterDataSource on each Koin injection.
 */
package br.com.qualanix.qualanix.credit_card

import datasource.RegisterDataSource
import org.koin.dsl.module

val creditCardModule = module {
    factory<RegisterDataSource> { CreditCardRegisterDataSource() }
}
