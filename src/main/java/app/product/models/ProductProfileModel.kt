package app.product.models

/**
 * ProductModel holds this as nullable, so a missing profile is distinct from both flags false.
 */
data class ProductProfileModel(
    val isRepetSubscriber: Boolean,
    val hasSubscription: Boolean,
)
