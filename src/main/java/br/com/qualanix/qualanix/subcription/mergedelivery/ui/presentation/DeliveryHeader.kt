package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

/**
 * The header of the merge-delivery screen once a date is chosen; quantity holds a number.
 */
data class DeliveryHeader(
    val title: String? = null,
    val summary: String? = null,
    val quantity: String? = null
)
