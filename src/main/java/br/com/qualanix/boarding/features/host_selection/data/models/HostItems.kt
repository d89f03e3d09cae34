/*
 * Moshi model for one host entry, mapping JSON keys such as full_distance and isSuperhero onto
 * differently named Kotlin properties.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, every non-null property must be present in the JSON, and only rating
 * may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class HostItems(
    @Json(name = "id") val id: String,
    @Json(name = "full_distance") val distance: String,
    @Json(name = "price") val price: Double,
    @Json(name = "rating") val rating: Float?,
    @Json(name = "endorsements_count") val endorsementsCount: Int,
    @Json(name = "regionAddress") val regionAddress: String,
    @Json(name = "full_neighborhood") val neighborhood: String,
    @Json(name = "user") val user: User,
    @Json(name = "isSuperhero") val isSuperHost: Boolean,
    @Json(name = "full_loyal_customers") val loyalCustomers: String
)
