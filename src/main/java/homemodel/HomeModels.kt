package homemodel

import model.Breed
import x5.FirstPurchaseCoupon

/**
 * The home screen's data (the home of another version): its sections, in the order the screen
 * shows them, and the user's benefits.
 */
data class HomeData(
    val banners: List<HomeItemState> = emptyList(),
    val bannersTitle: String? = null,
    val carousel: List<HomeItemState> = emptyList(),
    val shortcuts: List<HomeItemState> = emptyList(),
    val breeds: List<Breed> = emptyList(),
    val showAllBreeds: Boolean = false,
    val products: List<ProductState> = emptyList(),
    val petsTitle: String? = null,
    val pets: List<PetSummary> = emptyList(),
    val cards: List<CardState> = emptyList(),
    val promo: HomeItemState? = null,
    val featured: HomeItemState? = null,
    val help: List<HomeItemState> = emptyList(),
    val info: HomeItemState? = null,
    val coupon: FirstPurchaseCoupon? = null,
    val benefitsState: BenefitsState? = null
)

/** A banner, carousel, shortcut, help or info entry: what it shows and where it leads. */
data class HomeItemState(
    val id: String?,
    val title: String?,
    val imageUrl: String? = null,
    val deepLink: String? = null,
    val message: String? = null,
    val promotion: PromotionState? = null
)

/** The promotion an entry advertises, as the offer tracker reports it. */
data class PromotionState(val id: String, val name: String, val creative: String?)

data class CardState(
    val id: String,
    val title: String,
    val type: String,
    val label: String,
    val section: String,
    val url: String,
    val promotion: PromotionState? = null
)

data class ProductState(val title: String, val query: String)

data class ProductSelection(val title: String, val query: String)

data class PetSummary(val id: String, val name: String, val imageUrl: String?)

data class BenefitsState(
    val showWelcomeCoupon: Boolean,
    val hasActivePlan: Boolean,
    val isSubscriber: Boolean,
    val orders: List<String>?
)
