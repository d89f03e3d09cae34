/*
 * One selectable step option; the nullable weightRange allows options that have no weight range.
 */
package app.onboarding

import json.JsonField

data class OptionResponse(
    @field:JsonField("id") val id: Int,
    @field:JsonField("name") val name: String,
    @field:JsonField("slug") val slug: String,
    @field:JsonField("weight_range") val weightRange: String?
)
