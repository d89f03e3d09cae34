package br.com.qualanix.qualanix.domain.creditcard

import com.google.gson.annotations.SerializedName

/**
 * The role a saved card takes among the user's cards, e.g. "primary" for the main one.
 */
data class CreditCardCategory(
    @SerializedName("category") val category: String
)
