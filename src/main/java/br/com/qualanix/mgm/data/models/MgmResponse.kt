/*
 * Maps the top-level JSON object into eleven required sections, each a nested model read from the
 * snake_case key given in its @Json annotation.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so decoding succeeds only when all eleven keys
 * are present with non-null values.
 */
@JsonClass(generateAdapter = true)
data class MgmResponse(
    @Json(name = "header")

    val header: MgmHeader,
    @Json(name = "share")

    val share: MgmShare,
    @Json(name = "new_tutorial")

    val newTutorial: MgmNewTutorial,
    @Json(name = "referral_rewards")

    val referralRewards: MgmReferralRewards,
    @Json(name = "we_all_win")

    val weAllWin: MgmWeAllWin,
    @Json(name = "faq")

    val faq: MgmFaq,
    @Json(name = "edit")

    val edit: MgmEdit,
    @Json(name = "footer")

    val footer: MgmFooter,
    @Json(name = "who_to_indicate")

    val forWhomToIndicate: MgmForWhomToIndicate,
    @Json(name = "receive_awards")

    val receiveAwards: MgmReceiveAwards,
    @Json(name = "progress")

    val progress: MgmProgress
)
