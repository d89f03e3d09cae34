/*
 * Step submission payload with species, starting step and named input values; stepsLimit defaults
 * to 1 when constructed without it.
 */
package app.onboarding

import json.JsonField

data class SendStepResponse(
    @field:JsonField("species") val speciesId: Int,
    @field:JsonField("from_step") val fromStep: Int,
    @field:JsonField("inputs") val inputs: Map<String, Any?>,
    @field:JsonField("steps_limit") val stepsLimit: Int = 1
)
