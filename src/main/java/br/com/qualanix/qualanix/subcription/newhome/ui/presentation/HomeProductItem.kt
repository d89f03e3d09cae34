package br.com.qualanix.qualanix.subcription.newhome.ui.presentation

/**
 * A product of the delivery in progress, shown by its image in the header.
 */
data class HomeProductItem(
    val name: String?,
    val image: String?
)
