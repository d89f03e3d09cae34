/*
 * Reply to a subscription cancellation as read by Gson: id, public id, processable and status, all
 * kept as strings.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
data class CancelSubscriptionResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("processable") val processable: String,
    @field:SerializedName("public_id") val publicId: String,
    @field:SerializedName("status") val status: String
)
