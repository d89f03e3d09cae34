/*
 * JSON model of a tutorial with a required title and a required list of steps.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmNewTutorial(
    @Json(name = "title") val title: String,
    @Json(name = "steps") val steps: List<MgmTutorialStep>
)
