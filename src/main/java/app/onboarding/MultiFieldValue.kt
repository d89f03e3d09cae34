/*
 * Name/value pair used for the month and day choices in MultiFieldOptions.
 */
package app.onboarding

import json.JsonField

data class MultiFieldValue(
    @field:JsonField("name") val name: String,
    @field:JsonField("value") val value: String
)
