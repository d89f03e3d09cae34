/*
 * Immutable pair of a title and its content text for one FAQ entry.
 */
package app.mgm

data class MgmFaqItemModel(
    val title : String,
    val content : String
)
