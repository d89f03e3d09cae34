package x5

/**
 * The welcome coupon of a first purchase, as the home shows it: its code and its texts.
 */
data class FirstPurchaseCoupon(
    val code: String,
    val topText: String?,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?
)
