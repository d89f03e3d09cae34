package q5

import com.google.gson.annotations.SerializedName

/**
 * What to do with a delivery that needs adjusting, e.g. "reschedule" it.
 */
data class DeliveryAdjustmentRequest(
    @SerializedName("action") val action: String
)
