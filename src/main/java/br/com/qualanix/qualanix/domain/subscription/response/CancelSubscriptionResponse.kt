package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Every field, including id and processable, is typed as String.
 */
data class CancelSubscriptionResponse(
    @field:Nc.c_2("id") val id: String,
    @field:Nc.c_2("processable") val processable: String,
    @field:Nc.c_2("public_id") val publicId: String,
    @field:Nc.c_2("status") val status: String
)
