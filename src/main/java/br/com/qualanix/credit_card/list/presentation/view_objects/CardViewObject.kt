package br.com.qualanix.credit_card.list.presentation.view_objects

/**
 * One card as the list shows it. isMain marks the main card; isEnabled says whether it can be
 * removed.
 */
data class CardViewObject internal constructor(
    val id: Int,
    internal val type: TypeViewObject,
    val lastDigits: String,
    val holderName: String,
    val expiration: String,
    val isMain: Boolean,
    val isEnabled: Boolean,
    val tags: List<TagViewObject>,
)
