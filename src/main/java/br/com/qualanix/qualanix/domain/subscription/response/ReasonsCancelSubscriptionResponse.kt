/*
 * Wraps the list of Reason entries read from the reasons key.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import json.JsonField

data class ReasonsCancelSubscriptionResponse(
    @JsonField("reasons")
    val reasons: List<Reason>
)
