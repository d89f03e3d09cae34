/*
 * Card for product questions that switches between a loaded layout and an empty-state layout
 * through bindState. A Loaded state shows the first question with its answers, plus a see-more
 * button that passes allQuestions to onAllQuestionsClicked. An Empty state shows the included
 * view, whose button calls onFirstQuestionsClicked with an empty list. Both callbacks default to
 * no-op functions, so clicks do nothing until the host assigns them. Each show method sets the
 * visibility of every container, so the two states can alternate on one instance.
 */
package br.com.qualanix.product.features.presentation.components.questions_and_answers.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.faq.AnswerItemView
import app.product.questions.AnswerVO
import app.product.questions.ProductQuestionDto
import app.product.questions.ProductQuestionsState
import app.ui.common.StringResources
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import app.ui.binding3.ChatButtonBinding

@Suppress("ViewConstructor")
internal class QuestionsAndAnswersView(
    context: Context,
    attrs: AttributeSet?
) : DesignSystemCardBase(context, attrs) {

    private val binding = ChatButtonBinding.inflate(LayoutInflater.from(context), this)

    var onAllQuestionsClicked: (List<ProductQuestionDto>) -> Unit = ::ignoreAllQuestionsClick
    var onFirstQuestionsClicked: (List<ProductQuestionDto>) -> Unit = ::ignoreFirstQuestionsClick

    init {
        setElevated(true)
    }

    @Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock")
    private fun ignoreAllQuestionsClick(list: List<ProductQuestionDto>) {
    }

    @Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock")
    private fun ignoreFirstQuestionsClick(list: List<ProductQuestionDto>) {
    }

    private fun showQuestions(state: ProductQuestionsState.Loaded) {
        // first() throws on an empty list, so a Loaded state must carry at least one question.
        val firstProductQuestion = state.questions.first()
        binding.apply {
            includedView.root.isVisible = false
            // An earlier empty state hid these.
            footerContainer.isVisible = true
            headerContainer.isVisible = true
            actionButton.isVisible = true
            bottomText.text = firstProductQuestion.question.title
            headerText.text = firstProductQuestion.question.description
            // The listener captures this state, so each later Loaded bind installs a new listener
            // with its own allQuestions.
            actionButton.setOnClickListener { onSeeMoreClick(state) }
            setupAnswersList(firstProductQuestion.answers)
        }
    }

    private fun showEmptyState() {
        binding.apply {
            includedView.apply {
                // The qualified context points to the card itself, since the binding objects are
                // the receivers inside the nested apply blocks.
                descriptionText.text = this@QuestionsAndAnswersView.context.getText(StringResources.questionsEmptyStateText)
                // This actionButton belongs to includedView, not the loaded layout's actionButton
                // that is hidden below.
                actionButton.setLabel(StringResources.questionsEmptyStateButton)
                actionButton.setOnClickListener { onEmptyStateClick() }
            }

            includedView.root.isVisible = true
            footerContainer.isVisible = false
            headerContainer.isVisible = false
            actionButton.isVisible = false
        }
    }

    private fun setupAnswersList(answers: List<AnswerVO>) {
        // The container is cleared first so that rebinding replaces the earlier answers instead of
        // adding to them.
        binding.headerContainer.removeAllViews()
        answers.forEach {
            AnswerItemView(context).apply {
                bindAnswer(it)
                binding.headerContainer.addView(this)
            }
        }
    }

    /**
     * The empty-state click always passes an empty list, because no question is loaded.
     */
    private fun onEmptyStateClick() = onFirstQuestionsClicked.invoke(emptyList())

    private fun onSeeMoreClick(state: ProductQuestionsState.Loaded) = onAllQuestionsClicked.invoke(state.allQuestions)

    /**
     * The entry point for every state change; a state type other than Loaded or Empty leaves the
     * view unchanged.
     */
    fun bindState(state: ProductQuestionsState) {
        when (state) {
            is ProductQuestionsState.Loaded -> showQuestions(state)
            is ProductQuestionsState.Empty -> showEmptyState()
        }
    }
}
