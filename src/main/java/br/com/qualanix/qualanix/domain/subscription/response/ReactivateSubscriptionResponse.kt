/*
 * Maps the id, processable, public_id and status keys of one JSON object; id is typed Any, so
 * callers must check its runtime type.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import json.JsonField

data class ReactivateSubscriptionResponse(
    @JsonField("id")
    val id: Any,
    @JsonField("processable")
    val processable: Boolean,
    @JsonField("public_id")
    val publicId: String,
    @JsonField("status")
    val status: String
)
