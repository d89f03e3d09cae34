/*
 * Holds one referral reward step; points and prize are strings rather than numbers, and every
 * field is required.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmReferralRewardsStep(
    @Json(name = "text")
    val text: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "points")
    val points: String,
    @Json(name = "prize")
    val prize: String
)
