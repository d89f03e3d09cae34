package algolia.summary

import android.content.Context
import androidx.core.content.edit
import br.com.qualanix.qualanix.algolia.data.AlgoliaRepository
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaItem
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel
import org.json.JSONArray

/**
 * Implementation of AlgoliaSummaryHandler.
 *
 * It orchestrates fetching of Algolia search parameters stored in SharedPreferences
 * and triggers tracking of purchased products.
 *
 * @property algoliaRepository Repository for tracking operations
 */
class AlgoliaSummaryHandlerImpl(
    private val algoliaRepository: AlgoliaRepository,
) : AlgoliaSummaryHandler {
    /**
     * Sends Algolia tracking summary for a completed order.
     *
     * This function:
     * 1. Retrieves stored Algolia parameters from SharedPreferences
     * 2. Parses the JSON data into AlgoliaItem objects
     * 3. Calls the repository to track the purchase
     * 4. Clears the stored parameters after tracking
     *
     * Errors while reading or parsing the stored parameters result in an empty list
     * being sent to the repository rather than throwing exceptions.
     *
     * @param context Android context for accessing SharedPreferences
     * @param model Order completion data
     */
    override fun sendSummary(
        context: Context,
        model: AlgoliaSummaryModel,
    ) {
        // The file name and the "flutter." key prefix follow the Flutter shared_preferences
        // plugin's storage layout. Renaming either means the stored parameters are no longer read.
        val sharedPrefs =
            context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE,
            )
        val algoliaItems =
            try {
                // A missing key and a stored null both become an empty array.
                val jsonString = sharedPrefs.getString(PARAMS_KEY, "[]") ?: "[]"
                val jsonArray = JSONArray(jsonString)

                (0 until jsonArray.length()).map { i ->
                    val jsonObject = jsonArray.getJSONObject(i)
                    AlgoliaItem(
                        sku = jsonObject.getString(SKU_KEY),
                        queryId = jsonObject.getString(QUERY_ID_KEY),
                    )
                }.toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
        // Tracking runs even with an empty list.
        algoliaRepository.trackPurchasedObject(model, algoliaItems)

        // Clear the stored parameters after tracking
        sharedPrefs.edit {
            remove(PARAMS_KEY)
        }
    }
}

// SharedPreferences file and keys holding the stored Algolia parameters.
private const val PREFS_NAME = "FlutterSharedPreferences"
private const val PARAMS_KEY = "flutter.algolia_parameters"
private const val SKU_KEY = "sku"
private const val QUERY_ID_KEY = "query_id"
