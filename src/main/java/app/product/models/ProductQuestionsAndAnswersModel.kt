/*
 * Holds one question with its title, asker, date string and answers.
 */
package app.product.models

data class ProductQuestionsAndAnswersModel(
    val id: Int,
    val title: String,
    val username: String,
    val questionDate: String,
    val answers: List<ProductAnswerModel>,
)
