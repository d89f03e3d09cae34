package mergedeliveries

import com.google.gson.annotations.SerializedName

/**
 * Body of MergeDeliveriesService.changeFavoriteDay: the day of the month deliveries prefer.
 */
data class PreferredDayBody(
    @SerializedName("preferred_delivery_day") val preferredDeliveryDay: Int
)
