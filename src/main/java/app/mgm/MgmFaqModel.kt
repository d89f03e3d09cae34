/*
 * Immutable FAQ section made of a title, its ordered entries and a questions URL string.
 */
package app.mgm

data class MgmFaqModel(
    val title : String,
    val items : List<MgmFaqItemModel>,
    val questionsUrl : String
)
