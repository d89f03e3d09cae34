/*
 * Defines the contract for reporting a purchase summary and its purchased items to the purchase
 * tracking endpoint.
 */
package br.com.qualanix.qualanix.algolia.data

import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaItem
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel

interface AlgoliaRepository {

    fun trackPurchasedObject(
        algoliaSummary: AlgoliaSummaryModel,
        algoliaItems: List<AlgoliaItem>
    )
}
