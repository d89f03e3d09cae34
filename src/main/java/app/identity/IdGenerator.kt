/*
 * Source of new identifier strings. FingerprintProviderImpl calls it when no fingerprint exists
 * yet.
 */
package app.identity

interface IdGenerator {
    fun generate(): String
}
