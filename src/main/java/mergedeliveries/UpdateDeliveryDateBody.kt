package mergedeliveries

import com.google.gson.annotations.SerializedName

/**
 * Body of MergeDeliveriesService.updateDeliveryDate: the new date, yyyy-MM-dd.
 */
data class UpdateDeliveryDateBody(
    @SerializedName("estimated_delivery_date") val estimatedDeliveryDate: String
)
