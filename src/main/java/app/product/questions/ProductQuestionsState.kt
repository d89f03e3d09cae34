package app.product.questions

import viewobject.ProductViewObject

/**
 * The questions section: no questions, or the first ones to show with the whole list.
 */
sealed class ProductQuestionsState : ProductViewObject {
    object Empty : ProductQuestionsState()

    data class Loaded(
        val questions: List<ProductQuestionDto>,
        val allQuestions: List<ProductQuestionDto>
    ) : ProductQuestionsState()
}

data class ProductQuestionDto(
    val question: QuestionVO,
    val answers: List<AnswerVO>
)

/**
 * A question: its text and the name of who asked it.
 */
data class QuestionVO(
    val id: Int,
    val title: String,
    val description: String
)

/**
 * An answer: its text, who answered, and its up and down vote counts.
 */
data class AnswerVO(
    val id: Int,
    val title: String,
    val subtitle: String,
    val caption: Int,
    val description: Int
)
