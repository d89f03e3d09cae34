/*
 * Gson-mapped titled wrapper; products is nullable, so callers must handle its absence.
 */
package app.dordetro

import com.google.gson.annotations.SerializedName

data class DordeTroResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("products")
    val products: List<DordeTroProduct>?
)
