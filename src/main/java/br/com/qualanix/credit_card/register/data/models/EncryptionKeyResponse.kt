/*
 * Holds the encryption key string read from the JSON field key.
 */
package br.com.qualanix.credit_card.register.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptionKeyResponse(@Json(name = "key") val key: String)
