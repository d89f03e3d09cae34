/*
 * Declares the contract for sending an Algolia order summary from a context and model.
 */
package algolia.summary

import android.content.Context
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel

interface AlgoliaSummaryHandler {
    fun sendSummary(
        context: Context,
        model: AlgoliaSummaryModel,
    )
}
