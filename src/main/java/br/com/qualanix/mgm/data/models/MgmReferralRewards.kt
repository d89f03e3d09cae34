/*
 * Holds a reward section: a title, a subtitle and a list of steps that may be empty but not null.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmReferralRewards(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "steps")
    val steps: List<MgmReferralRewardsStep>
)
