/*
 * Pairs a KoinModule with a c_2 value typed by R.
 */
package koin

import module.definition.KoinModule
import org.koin.core.instance.c_2

data class KoinDefinition<R : Any>(val module: KoinModule, val factory: c_2<R>)
