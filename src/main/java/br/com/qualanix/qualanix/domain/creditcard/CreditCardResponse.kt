package br.com.qualanix.qualanix.domain.creditcard

import Nc.c_2

data class CreditCardResponse(
    @c_2("address_id")
    val addressId: Int,
    @c_2("cc_type")
    val ccType: String,
    @c_2("created_at")
    val createdAt: String,
    @c_2("document_number")
    val documentNumber: String,
    @c_2("gateway_customer_profile_id")
    val gatewayCustomerProfileId: String,
    @c_2("gateway_payment_profile_id")
    val gatewayPaymentProfileId: Any,
    @c_2("id")
    val id: Int,
    @c_2("last_digits")
    val lastDigits: String,
    @c_2("month")
    val month: String,
    @c_2("name")
    val name: String,
    @c_2("payment_method_id")
    val paymentMethodId: Int,
    @c_2("preference")
    val preference: String,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("year")
    val year: String
)
