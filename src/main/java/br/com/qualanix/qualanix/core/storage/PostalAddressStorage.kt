/*
 * Keeps the user's postal code, state code and city in key-value storage under fixed keys. The
 * state passes through States.findStateCode both on save and on read, so getUf returns the
 * normalised form. The postal code is stored as given and gets a hyphen only when read through
 * getFormattedPostalCode.
 */
package br.com.qualanix.qualanix.core.storage

import br.com.qualanix.qualanix.core.location.States
import app.storage.KeyValueStorage

class PostalAddressStorage(
    private val storage: KeyValueStorage,
) {

    private companion object {
        private const val postalCodeKey = "userPostalCode"
        private const val ufKey = "userUF"
        private const val cityKey = "userCity"
    }

    private fun normalizeUf(uf: String?): String? {
        return States.findStateCode(uf)
    }

    fun savePostalCode(postalCode: String?) {
        storage.putString(postalCodeKey, postalCode)
    }

    fun getFormattedPostalCode(): String? {
        val postalCode = getPostalCode() ?: return null
        // An eight-character code such as 01310100 becomes 01310-100. Any other length, including
        // an already hyphenated nine-character value, is returned as stored.
        return if (postalCode.length == 8) {
            "${postalCode.substring(0, 5)}-${postalCode.substring(5)}"
        } else {
            postalCode
        }
    }

    fun getPostalCode(): String? {
        return storage.getString(postalCodeKey)
    }

    fun saveAddress(postalCode: String?, uf: String?, city: String?) {
        storage.putString(postalCodeKey, postalCode)
        storage.putString(ufKey, normalizeUf(uf))
        storage.putString(cityKey, city)
    }

    fun getUf(): String? {
        return normalizeUf(storage.getString(ufKey))
    }

    fun getCity(): String? {
        return storage.getString(cityKey)
    }

    /**
     * Removes only the postal code, so the state and city written by saveAddress stay.
     */
    fun clearPostalCode() {
        storage.remove(postalCodeKey)
    }
}
