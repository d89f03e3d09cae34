/*
 * Holds the named qualifiers used to tell same-typed bindings apart. Each getter returns the same
 * qualifier instance every time.
 */
package app.analytics.di2

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object ServiceKeys {
    private val beagleKey = named("beagle")
    private val duckKey = named("duck")
    private val cheetahKey = named("cheetah")

    fun getBeagleKey(): StringQualifier = beagleKey
    fun getDuckKey(): StringQualifier = duckKey
    fun getCheetahKey(): StringQualifier  = cheetahKey
}
