package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * behavior selects the group that getDefaultProducts or getDisabledProducts returns.
 */
class ProductGroup(
    @c_2("behavior") val behavior: String?,
    @c_2("products") val products: List<CartItem>
)
