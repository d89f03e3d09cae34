package request

import com.google.gson.annotations.SerializedName

/**
 * The payment of a delivery: the card and the number of installments.
 */
data class PaymentRequest(
    @SerializedName("installments") val installments: Int,
    @SerializedName("credit_card_id") val creditCardId: String
)
