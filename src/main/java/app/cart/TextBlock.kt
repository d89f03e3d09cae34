package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null, so every block has a title and a description.
 */
class TextBlock(
    @c_2("title") val title: String,
    @c_2("description") val description: String
)
