/*
 * Sends purchase tracking without blocking the caller by wrapping the summary and items in one
 * AlgoliaRequest and posting it through AlgoliaService on a coroutine.
 */
package br.com.qualanix.qualanix.algolia.data

import br.com.qualanix.qualanix.algolia.data.models.AlgoliaRequest
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaItem
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AlgoliaRepositoryImpl(
    private val algoliaService: AlgoliaService,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : AlgoliaRepository {

    override fun trackPurchasedObject(
        algoliaSummary: AlgoliaSummaryModel,
        algoliaItems: List<AlgoliaItem>
    ) {
        // The returned Response is ignored and nothing here catches exceptions, so the caller
        // never learns of failures.
        coroutineScope.launch {
            algoliaService.sendPurchasedObject(
                AlgoliaRequest(
                    algoliaSummary = algoliaSummary,
                    algoliaItems = algoliaItems
                )
            )
        }
    }
}
