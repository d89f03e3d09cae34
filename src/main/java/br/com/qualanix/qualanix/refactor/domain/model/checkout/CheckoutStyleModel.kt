/*
 * Serializable holder of three checkout color strings, each mapped from a snake_case JSON field
 * through JsonField annotations.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout

import Json.JsonField

import java.io.Serializable

data class CheckoutStyleModel(
        @JsonField("credits_color") val creditsColor: String,
        @JsonField("discount_color") val discountColor: String,
        @JsonField("shipment_color") val shipmentColor: String
) : Serializable
