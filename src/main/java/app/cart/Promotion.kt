package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * promotionalItems may be null, which is distinct from an empty list.
 */
class Promotion(
    @c_2("title") val title: String?,
    @c_2("promotional_items") val promotionalItems: List<CartItem>?
)
