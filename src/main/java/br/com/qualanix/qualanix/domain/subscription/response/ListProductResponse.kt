/*
 * Maps one subscribed product entry from JSON onto Kotlin properties, each annotated with the
 * snake_case key it is read from.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import br.com.qualanix.qualanix.domain.address.AddressResponse
import json.JsonField

/**
 * Only address, contractId, item, payment and recurrences are nullable, and they default to null,
 * so every other property must be supplied when the class is constructed directly. currentCycle
 * and disabledAt are typed Any, so callers must check their runtime type before using them. The
 * timeline key fills timeLineDelivery, a name that differs from the key.
 */
data class ListProductResponse(
    @JsonField("address")
    val address: AddressResponse? = null,
    @JsonField("consumable_id")
    val consumableId: String,
    @JsonField("consumable_type")
    val consumableType: String,
    @JsonField("contract_id")
    val contractId: Int? = null,
    @JsonField("current_cycle")
    val currentCycle: Any,
    @JsonField("disabled_at")
    val disabledAt: Any,
    @JsonField("display_frequency")
    val displayFrequency: String,
    @JsonField("display_next_delivery")
    val displayNextDelivery: String,
    @JsonField("formula_id")
    val formulaId: Int,
    @JsonField("frequency")
    val frequency: Int,
    @JsonField("id")
    val id: Int,
    @JsonField("initiate_at")
    val initiateAt: String,
    @JsonField("item")
    val item: ItemResponse? = null,
    @JsonField("next_delivery")
    val nextDelivery: String,
    @JsonField("payment")
    val payment: PaymentResponse? = null,
    @JsonField("payment_id")
    val paymentId: String,
    @JsonField("profile_id")
    val profileId: Int,
    @JsonField("quantity")
    val quantity: Int,
    @JsonField("recurrence_limit")
    val recurrenceLimit: Int,
    @JsonField("recurrences")
    val recurrences: RecurrencesResponse? = null,
    @JsonField("regularity_window")
    val regularityWindow: String,
    @JsonField("timeline")
    val timeLineDelivery: List<String>
)
