package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, so callers must handle each one missing.
 */
class Product(
    @c_2("name") val name: String?,
    @c_2("sku") val sku: String?,
    @c_2("image_url") val imageUrl: String?
)
