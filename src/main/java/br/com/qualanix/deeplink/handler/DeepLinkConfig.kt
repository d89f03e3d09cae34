/*
 * Moshi-parsed deep-link configuration: a JSON object holding a list of rules.
 */
package br.com.qualanix.deeplink.handler

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeepLinkConfig(
    @Json(name = "rules") val rules: List<Rule>
)
