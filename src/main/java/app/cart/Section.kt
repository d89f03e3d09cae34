/*
 * Gson model of a block of Product items with optional title, header and description.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class Section(
    @SerializedName("title") val title: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("items") val items: List<Product>?
)
