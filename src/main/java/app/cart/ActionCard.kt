/*
 * Gson model of a card: a list of Action entries plus color, description, icon and title strings.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class ActionCard(
    @SerializedName("actions") val actions: List<Action>,
    @SerializedName("color") val color: String,
    @SerializedName("description") val description: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String
)
