/*
 * Registers a Koin factory supplying a new CreditCardEncryptor per StringResolver.
 */
package creditcard

import lookup.StringResolver
import org.koin.dsl.module

val cryptoModule = module {
    factory<StringResolver> { CreditCardEncryptor() }
}
