/*
 * Returns a fingerprint that stays the same across calls. The value in memory is used first, then
 * the stored one. A new id is generated and saved only when both are empty. getFingerprint loads
 * before it generates, so a non-empty stored value is never replaced.
 */
package app.identity

import app.storage.KeyValueStorage

class FingerprintProviderImpl(
    private val generator: IdGenerator,
    private val storage: KeyValueStorage
) : FingerprintProvider {

    companion object {
        private const val FINGERPRINT_KEY = "fingerprint"
    }

    /**
     * An empty string means "not known yet". An empty value read from storage is treated the same
     * way and leads to generation.
     */
    private var fingerprint = ""

    private fun generateFingerprint() {
        if (fingerprint.isEmpty()) {
            fingerprint = generator.generate()
            saveFingerprint(fingerprint)
        }
    }

    private fun loadFingerprint() {
        if (fingerprint.isEmpty()) {
            fingerprint = storage.getString(FINGERPRINT_KEY).orEmpty()
        }
    }

    private fun saveFingerprint(value: String) {
        storage.putString(key = FINGERPRINT_KEY, value)
    }

    override fun getFingerprint(): String {
        loadFingerprint()
        generateFingerprint()
        return fingerprint
    }
}
