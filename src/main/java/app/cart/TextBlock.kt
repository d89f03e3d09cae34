/*
 * Gson model of a text block with a required title and description.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class TextBlock(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
