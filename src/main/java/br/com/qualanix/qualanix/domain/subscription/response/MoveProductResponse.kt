/*
 * Pairs an optional variant with an optional list of windows, both defaulting to null.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import json.JsonField

/**
 * windows is a var, so it can be replaced after construction.
 */
data class MoveProductResponse(
    @JsonField("variant")
    val variant: VariantResponse? = null,
    @JsonField("windows")
    var windows: List<Window>? = null
)
