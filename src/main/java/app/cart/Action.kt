package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three strings are non-null for every action.
 */
class Action(
    @c_2("content") val content: String,
    @c_2("url") val url: String,
    @c_2("text") val text: String
)
