package app.checkout2

import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel
import questions.ProductQuestionDto

object ProductQuestionMapper {

    /**
     * One model per DTO in the same order. An empty input gives an empty list.
     */
    fun toQuestionModels(questions: List<ProductQuestionDto>): List<ProductQuestionModel> {
        return questions.map { question ->
            ProductQuestionModel(
                questionId = question.header.id,
                text = question.header.text,
                type = question.header.type,
                answers = question.answers.map { answer ->
                    ProductAnswerModel(
                        answerId = answer.id,
                        text = answer.text,
                        value = answer.value,
                        order = answer.order,
                        categoryId = answer.categoryId,
                        false,
                        false
                    )
                }
            )
        }
    }
}
