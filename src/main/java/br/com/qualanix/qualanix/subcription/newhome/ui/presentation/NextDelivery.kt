package br.com.qualanix.qualanix.subcription.newhome.ui.presentation

/**
 * A row of the home's delivery lists; id is what the delivery detail screen opens.
 */
data class NextDelivery(
    val id: String,
    val title: String?,
    val value: String?
)
