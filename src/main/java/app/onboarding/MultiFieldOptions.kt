/*
 * Birth-date choices for a step: plain year strings, with months and days as name/value pairs.
 */
package app.onboarding

import json.JsonField

data class MultiFieldOptions(
    @field:JsonField("birth_year") val years: List<String>,
    @field:JsonField("birth_month") val months: List<MultiFieldValue>,
    @field:JsonField("birth_day") val days: List<MultiFieldValue>
)
