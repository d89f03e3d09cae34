/*
 * JSON model of a single onboarding hint, read from its text key.
 */
package app.onboarding

import json.JsonField

data class HintResponse(
    @field:JsonField("text") val text: String
)
