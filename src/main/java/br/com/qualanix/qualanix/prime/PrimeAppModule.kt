/*
 * Koin factory creating a new PrimeViewModelImpl per request.
 */
package br.com.qualanix.qualanix.prime

import org.koin.dsl.module
import primecore.PrimeViewModel

val primeAppModule = module {
  factory<PrimeViewModel> { PrimeViewModelImpl(get(), get(), get()) }
}
