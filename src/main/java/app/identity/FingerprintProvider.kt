/*
 * Contract for getting a device fingerprint as a string.
 */
package app.identity

interface FingerprintProvider {
    fun getFingerprint(): String
}
