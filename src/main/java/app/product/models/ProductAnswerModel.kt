/*
 * One answer record: numeric id, title, username, nullable up and down vote counts, and a date
 * kept as a string.
 */
package app.product.models

data class ProductAnswerModel(
    val id: Int,
    val title: String,
    val username: String,
    val upVotes: Int?,
    val downVotes: Int?,
    val answerDate: String
)
