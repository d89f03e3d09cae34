/*
 * Holds a Koin reference and an empty map of instances keyed by string.
 */
package app.di5

import org.koin.core.Koin

class InstanceCache(private val _koin: Koin) {
    private val instances = HashMap<String, Any>()
}
