package request

import com.google.gson.annotations.SerializedName

/**
 * The new quantity of one product (consumable) of a delivery.
 */
data class UpdateQuantityRequest(
    @SerializedName("quantity") val quantity: Int
)
