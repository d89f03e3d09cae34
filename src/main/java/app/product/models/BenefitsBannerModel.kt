/*
 * Immutable banner data: image, background colour and target as strings, plus engagement data.
 */
package app.product.models

data class BenefitsBannerModel(
    val imageUrl: String,
    val bgColor: String,
    val targetUrl: String,
    val engagement: DYEngagementModel
)
