/*
 * Shows one weight question of a multi-step questionnaire and stores the answer in a
 * ModuleGroupQuestions object passed between screens under the "questionBundle" key. loadArguments
 * picks the question for the current 1-based step and wires the buttons. Next or skip stores a
 * weight answer, replacing any earlier answer to the same question. It then opens the screen for
 * the next question's type or, on the last step, sends every answer through the view model. Back
 * moves the step counter down, and the view model's answer state drives the loading and error
 * views.
 */
package br.com.qualanix.qualanix.pet.questions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import app.core.Empty
import app.core.ErrorState
import br.com.qualanix.pet.databinding.FragmentWeightQuestionBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.ModuleGroupQuestions
import br.com.qualanix.qualanix.domain.pet.model.perfil.Question
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionAnswer
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.WeightQuestionAnswer
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import resources.LayoutIds
import resources.ResourceIds
import shared.DeepLinkStrings

/**
 * The view model sends the final answers and reports their state, bindProgress receives whether
 * this is the last question and its step number, and dismissBottomSheet closes the containing
 * sheet when going back from the first step.
 */
class WeightQuestionFragment(
    private val viewModel: PetDetailsViewModel,
    private val bindProgress: (Boolean, Int) -> Unit,
    private val dismissBottomSheet: () -> Unit
) : AbstractFragment() {
    private val binding by fragmentViewBinding(FragmentWeightQuestionBinding::bind)
    private lateinit var moduleGroupQuestions: ModuleGroupQuestions
    private lateinit var question: Question
    private var isLastQuestion = false
    /**
     * Step number this screen shows; it stays 0 until loadArguments finds a question.
     */
    private var currentPosition = noneValue

    override fun getLayoutResId(): Int = LayoutIds.fragmentWeightQuestion
    override fun getToolbarMenuResId(): Int = noneValue
    override fun getTitleResId(): Int = noneValue

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }

    override fun onResume() {
        super.onResume()
        // Going forward increments currentStep on the shared object before navigating, so on
        // return this puts the counter back to this screen's step; the guard skips it when no
        // question was loaded.
        if (this::moduleGroupQuestions.isInitialized) {
            if (moduleGroupQuestions.currentStep != currentPosition) {
                moduleGroupQuestions.currentStep = currentPosition
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.clWeightViewContainer.isVisible = !loading
        binding.errorViewSimple.isVisible = false
        binding.pbWeightQuestionLoading.isVisible = loading
    }

    override fun showError() {
        with(binding) {
            errorViewSimple.withTitle(DeepLinkStrings.errorTitle)
                .setTitle(DeepLinkStrings.errorButtonText).setButtonListener {
                    errorViewSimple.isVisible = false
                    clWeightViewContainer.isVisible = true
                }
            clWeightViewContainer.isVisible = false
            pbWeightQuestionLoading.isVisible = false
            errorViewSimple.isVisible = true
        }
    }

    private fun setupBackButton() {
        binding.imageView.setOnClickListener {
            // On step 1 there is no earlier question screen, so back closes the whole sheet
            // instead of popping.
            if (moduleGroupQuestions.currentStep == minCount) {
                dismissBottomSheet()
            } else {
                moduleGroupQuestions.currentStep--
                Navigation.findNavController(requireView()).popBackStack()
            }
        }
    }

    private fun setupWeightInput() {
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Next stays usable only while the field holds non-blank text; whether that text
                // is a valid number is checked on click.
                setNextButtonEnabled(!s.isNullOrBlank())
            }
        })
        binding.etWeight.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etWeight.clearFocus()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after focus is cleared.
            false
        }
    }

    private fun setupNextButton() {
        binding.primaryButton.setOnClickListener {
            // A decimal comma reads as a point; text that is no number leaves the screen unchanged.
            val weight = binding.etWeight.text.toString().replace(',', '.').toFloatOrNull()
                ?: return@setOnClickListener
            // Only positive weights are accepted, so "0" or "-3" does nothing, while "72,5"
            // becomes 72.5 and is submitted.
            if (weight > defaultWeight) submitAnswer(weight)
        }
    }

    private fun setupSkipButton() {
        binding.secondaryButton.setOnClickListener {
            // Skipping records the weight 0, the value the next button itself refuses.
            submitAnswer(defaultWeight)
        }
    }

    private fun setNextButtonEnabled(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
    }

    private fun loadArguments() {
        arguments?.getParcelable<ModuleGroupQuestions>("questionBundle")?.let {
            // Steps are 1-based, so step 3 reads list index 2; without arguments, a list or a
            // question there, nothing is set up and the lateinit fields stay unset.
            it.questionsList?.get(it.currentStep - minValue)?.let { question ->
                moduleGroupQuestions = it
                this.question = question
                // With totalSteps 3 and currentStep 3 this is the last question, so submitting
                // sends the answers instead of navigating.
                isLastQuestion =
                    it.totalSteps == moduleGroupQuestions.currentStep
                currentPosition = moduleGroupQuestions.currentStep
                binding.titleText.text = this.question.title
                setupNextButton()
                setupSkipButton()
                setupWeightInput()
                bindProgress(isLastQuestion, currentPosition)
                setupBackButton()
                observeState()
            }
        }
    }

    private fun observeState() {
        // Empty shows the loader and ErrorState swaps it for the error view; other states leave
        // the views as they are.
        viewModel.getAnswerQuestionsState().observe(viewLifecycleOwner) {
            when (it) {
                is ErrorState -> {
                    showError()
                }

                is Empty -> {
                    setLoading(true)
                }

                else -> Unit
            }
        }
    }

    private fun submitAnswer(weight: Float) {
        if (this::moduleGroupQuestions.isInitialized) {
            question.id?.let {
                val answer: QuestionAnswer = WeightQuestionAnswer(weight)
                answer.questionId = it
                // Removing any answer with the same question id first keeps one answer per
                // question when the user comes back and answers again.
                moduleGroupQuestions.answers.removeAll { previous -> previous.questionId == it }
                moduleGroupQuestions.answers.add(answer)
                val bundle = Bundle()
                bundle.putParcelable("questionBundle", moduleGroupQuestions)
                navigateNext(bundle)
            }
        }
    }

    private fun navigateNext(bundle: Bundle) {
        if (isLastQuestion) {
            viewModel.answerQuestions(
                moduleGroupQuestions.firstLabel,
                moduleGroupQuestions.secondLabel,
                QuestionsAnswersRequest(moduleGroupQuestions.answers)
            )
        } else {
            // The next question's type selects its screen, read at the new step minus 1; a type
            // other than list, weight or birthdate opens nothing.
            moduleGroupQuestions.currentStep++
            // Open the screen that matches the type of the next question
            when (moduleGroupQuestions.questionsList?.get(moduleGroupQuestions.currentStep - minValue)?.type) {
                "list" -> {
                    Navigation.findNavController(requireView()).navigate(ResourceIds.listQuestionFragment, bundle)
                }

                "weight" -> {
                    Navigation.findNavController(requireView()).navigate(ResourceIds.weightQuestionFragment, bundle)
                }

                "birthdate" -> {
                    Navigation.findNavController(requireView()).navigate(ResourceIds.birthdateQuestionFragment, bundle)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * 0 is both the value recorded on skip and the bound a typed weight must exceed.
         */
        private const val defaultWeight = 0f
        private const val minValue = 1
        private const val minCount = 1
        private const val stepValue = 1
        private const val noneValue = 0
    }
}
