/*
 * Gson model of a product with optional name, sku and image URL.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("name") val name: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("image_url") val imageUrl: String?
)
