/*
 * Models one health card read from and written to JSON by HealthCardResponseJsonAdapter: a nested
 * pet, status, optional code, document, expiration date and two links, all kept as strings.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthCardResponse(
    @Json(name = "pet")
    val pet: HealthCardPetResponse,
    @Json(name = "status")
    val status: String,
    @Json(name = "code")
    val code: String?,
    @Json(name = "document")
    val document: String,
    @Json(name = "expiration_date")
    val expirationDate: String,
    @Json(name = "contract_url")
    val contractUrl: String,
    @Json(name = "invoice_url")
    val invoiceUrl: String
)
