package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * actions is non-null but may be an empty list.
 */
class ActionCard(
    @c_2("actions") val actions: List<Action>,
    @c_2("color") val color: String,
    @c_2("description") val description: String,
    @c_2("icon") val icon: String,
    @c_2("title") val title: String
)
