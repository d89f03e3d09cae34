/*
 * Request body that wraps a single query string under the JSON key query.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class QueryBasedRequest(@SerializedName("query") val query: String)
