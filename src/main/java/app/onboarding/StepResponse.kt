/*
 * One onboarding step keyed by field with a title; info, hints, options and birth-date multi-field
 * options are each nullable, so a step may carry any subset of them.
 */
package app.onboarding

import json.JsonField

data class StepResponse(
    @field:JsonField("field") val field: String,
    @field:JsonField("title") val title: String,
    @field:JsonField("info") val info: String?,
    @field:JsonField("hints") val hints: List<HintResponse>?,
    @field:JsonField("options") val options: List<OptionResponse>?,
    @field:JsonField("multi_field_options") val multiFieldOptions: MultiFieldOptions?
)
