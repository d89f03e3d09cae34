/*
 * Gson model pairing a behavior tag with its cart items.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class ProductGroup(
    @SerializedName("behavior") val behavior: String?,
    @SerializedName("products") val products: List<CartItem>
)
