/*
 * Gson fills this data class from one delivery's JSON. It nests the date options object beside an
 * id and the placement and realization dates, each given both as a raw string and as a display
 * string.
 */
package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Gson does not run Kotlin's null checks, so a missing key can leave a non-null-typed property
 * holding null.
 */
data class DeliveriesDateResponse(
        @field:com.google.gson.annotations.SerializedName("date_options") val dateOptions: DateOptionsResponse,
        @field:com.google.gson.annotations.SerializedName("display_place_at") val displayPlaceAt: String,
        @field:com.google.gson.annotations.SerializedName("display_realize_at") val displayRealizeAt: String,
        @field:com.google.gson.annotations.SerializedName("display_realize_at_long") val displayRealizeAtLong: String,
        @field:com.google.gson.annotations.SerializedName("id") val id: String,
        @field:com.google.gson.annotations.SerializedName("place_at") val placeAt: String,
        @field:com.google.gson.annotations.SerializedName("realize_at") val realizeAt: String) {

}
