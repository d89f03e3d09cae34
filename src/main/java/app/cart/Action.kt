/*
 * Gson model of one action with content, url and display text.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class Action(
    @SerializedName("content") val content: String,
    @SerializedName("url") val url: String,
    @SerializedName("text") val text: String
)
