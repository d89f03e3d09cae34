/*
 * Holds the request body for the purchase tracking POST, which Moshi serialises under the
 * snake_case keys algolia_summary and algolia_items.
 */
package br.com.qualanix.qualanix.algolia.data.models

import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaItem
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaRequest(

    @Json(name = "algolia_summary")
    val algoliaSummary: AlgoliaSummaryModel,

    @Json(name = "algolia_items")
    val algoliaItems: List<AlgoliaItem>
)
