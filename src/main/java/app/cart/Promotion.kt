/*
 * Gson model of a promotion: optional title and optional promotional cart items.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class Promotion(
    @SerializedName("title") val title: String?,
    @SerializedName("promotional_items") val promotionalItems: List<CartItem>?
)
