/*
 * Engagement identifiers: decisionId may be null, while id and type are required.
 */
package app.product.models

data class DYEngagementModel(
    val decisionId: String?,
    val id: String,
    val type: String
)
