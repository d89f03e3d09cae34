package request

import com.google.gson.annotations.SerializedName

/**
 * The body of a subscription simulation, creation or update: which product (sku) in what
 * quantity, every how many days (frequency) and from which start option (initiateId) or date.
 * subscriptionId is the contract being edited, null for a new one.
 */
data class SubscriptionRequest(
    @SerializedName("subscription_id") val subscriptionId: Int? = null,
    @SerializedName("frequency") val frequency: Int? = null,
    @SerializedName("initiate_id") val initiateId: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("options") val options: RequestOptions? = null
)

/**
 * The request's options; the screens send none set.
 */
class RequestOptions

/**
 * A change to a subscribed product: its new quantity.
 */
data class SubscriptionUpdateRequest(
    @SerializedName("quantity") val quantity: Int
)

/**
 * Why the user cancels the subscription: the reason's key and what they wrote about it.
 */
data class CancelSubscriptionInput(
    @SerializedName("additional_information") val additionalInformation: String,
    @SerializedName("reason") val reason: String
)
