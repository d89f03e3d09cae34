/*
 * Gson-serializable holder of nullable source, campaign and medium values; the Value getters read
 * the current property values, and toString prints them under the name Utm.
 */
package app.marketing.utm

import com.google.gson.annotations.SerializedName

internal data class UtmParams(
    @SerializedName("source") var source: String? = null,
    @SerializedName("campaign") var campaign: String? = null,
    @SerializedName("medium") var medium: String? = null
) {
    val sourceValue get() = source

    val campaignValue get() = campaign

    val mediumValue get() = medium

    override fun toString() = "Utm(source=$source, campaign=$campaign, medium=$medium)"
}
