/*
 * Image option keyed by id; unlike the other models, it is not a data class.
 */
package app.onboarding

import json.JsonField

class OptionImage(
    @field:JsonField("id") val id: Int,
    @field:JsonField("name") val name: String,
    @field:JsonField("image_code") val imageCode: String
)
