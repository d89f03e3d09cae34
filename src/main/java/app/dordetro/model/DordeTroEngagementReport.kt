/*
 * Pairs a slot identifier with a type string, and may be attached to a product view object.
 */
package app.dordetro.model

data class DordeTroEngagementReport(
    val slotId: String,
    val type: String
)
