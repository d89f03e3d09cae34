package app.checkout2

import app.product.questions.ProductQuestionDto
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel

/**
 * The product page's questions as the legacy models that the questions screen lists: a question's
 * id, who asked it and its text; an answer's id, up and down votes, who answered and its text.
 */
object ProductQuestionMapper {

    fun toQuestionModels(questions: List<ProductQuestionDto>): List<ProductQuestionModel> {
        return questions.map { question ->
            ProductQuestionModel(
                question.question.id,
                question.question.description,
                question.question.title,
                question.answers.map { answer ->
                    ProductAnswerModel(answer.id, answer.caption, answer.description, answer.subtitle, answer.title, false, false)
                }
            )
        }
    }
}
