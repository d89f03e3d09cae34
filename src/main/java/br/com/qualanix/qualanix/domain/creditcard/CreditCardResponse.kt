/*
 * Gson model of a stored credit card as the API returns it.
 */
package br.com.qualanix.qualanix.domain.creditcard

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null Kotlin types, but Gson sets them by reflection, so a key missing
 * from the JSON can still leave a null. gatewayPaymentProfileId is typed Any and takes whatever
 * JSON value arrives.
 */
data class CreditCardResponse(
    @SerializedName("address_id")
    val addressId: Int,
    @SerializedName("cc_type")
    val ccType: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("document_number")
    val documentNumber: String,
    @SerializedName("gateway_customer_profile_id")
    val gatewayCustomerProfileId: String,
    @SerializedName("gateway_payment_profile_id")
    val gatewayPaymentProfileId: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_digits")
    val lastDigits: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("preference")
    val preference: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("year")
    val year: String
)
