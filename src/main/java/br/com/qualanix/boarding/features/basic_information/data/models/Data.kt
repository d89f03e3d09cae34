package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "data" of a place_detail query's reply.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "place_detail") val placeDetail: PlaceDetail
)
