package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is the cart Section; each field, including items, may be null.
 */
class Section(
    @c_2("title") val title: String?,
    @c_2("header") val header: String?,
    @c_2("description") val description: String?,
    @c_2("items") val items: List<Product>?
)
