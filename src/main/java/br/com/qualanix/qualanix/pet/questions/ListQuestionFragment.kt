/*
 * Shows one multiple-choice question of a module inside the questions bottom sheet and moves the
 * user through the module one step at a time. The shared ModuleGroupQuestions object arrives in
 * the arguments, and its 1-based currentStep picks which question to show. The next button stores
 * the selected answer in the object's answers list. It then either navigates to the fragment for
 * the next question's type or, on the last step, submits all answers through the view model. The
 * back button lowers currentStep and pops, or closes the sheet on the first step, while onResume
 * sets currentStep back to this fragment's own step. Progress and dismissal go to the host through
 * the constructor callbacks, and the view model's answer state switches the loading and error
 * views.
 */
package br.com.qualanix.qualanix.pet.questions

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentListQuestionBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.ListQuestionAnswer
import br.com.qualanix.qualanix.domain.pet.model.perfil.ModuleGroupQuestions
import br.com.qualanix.qualanix.domain.pet.model.perfil.PossibleAnswer
import br.com.qualanix.qualanix.domain.pet.model.perfil.Question
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.questions.adapter.PossibleAnswerAdapter
import common.R as CommonR
import app.core.Empty
import app.core.ErrorState
import app.core.UiState
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

/**
 * Takes its dependencies through the constructor, so it has to be created by a fragment factory
 * that supplies them rather than by default no-argument instantiation.
 */
class ListQuestionFragment(
    private val viewModel: PetDetailsViewModel,
    private val bindProgress: (isLastStep: Boolean, stepIndex: Int) -> Unit,
    private val dismissBottomSheet: (() -> Unit)
) : AbstractFragment() {
    private val binding by fragmentViewBinding(
        FragmentListQuestionBinding::bind
    )

    /**
     * These three are set only in loadArguments, once a question is found for the current step;
     * onResume and the next button check isInitialized because a missing argument leaves them
     * unset.
     */
    lateinit var answersAdapter: PossibleAnswerAdapter
    lateinit var moduleGroupQuestions: ModuleGroupQuestions
    lateinit var question: Question
    /**
     * Decides whether the next button navigates onward or submits all collected answers.
     */
    private var isLastStep = false

    /** Mantem relacao de posicao entre etapas
     *
     * [stepIndex] = nr. da questao que esta exibindo atualmente
     */
    private var stepIndex = 0

    @StringRes
    override fun getTitleResId() = 0

    @LayoutRes
    override fun getLayoutResId() = R.layout.fragment_list_question

    @MenuRes
    override fun getToolbarMenuResId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }

    /**
     * Hides the error view in both states, so a new Empty state also clears an error shown
     * earlier.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.rvQuestionAnswerList.isVisible = !isLoading
        binding.btNextQuestion.isVisible = !isLoading
        binding.errorViewSimple.isVisible = false
        binding.pbListQuestionLoading.isVisible = isLoading
    }

    /**
     * The retry button only hides the error and shows the list and next button again; pressing
     * next on the last step then calls answerQuestions once more.
     */
    override fun showError() {
        binding.errorViewSimple.apply {
            withTitle(CommonR.string.error_message)
            withDescription(CommonR.string.try_again)
            setButtonListener {
                binding.errorViewSimple.isVisible = false
                binding.rvQuestionAnswerList.isVisible = true
                binding.btNextQuestion.isVisible = true
            }
        }
        binding.rvQuestionAnswerList.isVisible = false
        binding.btNextQuestion.isVisible = false
        binding.pbListQuestionLoading.isVisible = false
        binding.errorViewSimple.isVisible = true
    }

    private fun bindQuestionTitle(question: Question) {
        binding.titleText.text = question.title
    }

    private fun loadArguments() {
        // currentStep is 1-based, so step 2 reads questionsList[1]; a step outside 1..size makes
        // get throw, and a missing bundle, list or question leaves the screen unbound.
        arguments?.getParcelable<ModuleGroupQuestions>(QUESTION_BUNDLE)?.let { module ->
            module.questionsList?.get(module.currentStep - 1)?.let { question ->
                moduleGroupQuestions = module
                this.question = question
                stepIndex = moduleGroupQuestions.currentStep
                // Example: totalSteps 3 with currentStep 3 gives stepIndex 3 and isLastStep true,
                // while currentStep 2 gives false.
                isLastStep = moduleGroupQuestions.totalSteps == stepIndex

                bindQuestionTitle(question)
                configQuestionResponsesList(question.possibleAnswers)
                setupNextButton()
                setupBackButton()
                observeAnswerQuestionsState()
                // Reports this step to the host so it can move the progress bar and update the
                // step title.
                bindProgress(isLastStep, stepIndex)
            }
        }
    }

    /**
     * Configura o componente da lista de perguntas e suas alternativas.
     */
    private fun configQuestionResponsesList(list: List<PossibleAnswer>) {
        // The adapter reports whether an answer is selected, and that enables or disables the next
        // button.
        answersAdapter = PossibleAnswerAdapter(list) { isEnable ->
            enableNextQuestionButton(isEnable)
        }

        binding.rvQuestionAnswerList.apply {
            setHasFixedSize(true)
            adapter = this@ListQuestionFragment.answersAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun enableNextQuestionButton(isEnable: Boolean) {
        binding.btNextQuestion.isEnabled = isEnable
    }

    private fun setupNextButton() {
        binding.btNextQuestion.setOnClickListener {
            if (::moduleGroupQuestions.isInitialized && ::answersAdapter.isInitialized) {
                // Nothing happens when no answer is selected or when the answer or the question
                // has no id.
                answersAdapter.getSelectedAnswer()?.let { possibleAnswer ->
                    possibleAnswer.id?.toInt()?.let { id ->
                        question.id?.toInt()?.let { questionId ->
                            moduleGroupQuestions.answers.removeAll { it.questionId == questionId }
                            ListQuestionAnswer(id).apply {
                                this.questionId = questionId
                                // The answer replaces any earlier one for this question in the
                                // module's list, which is sent as a whole on the last step.
                                moduleGroupQuestions.answers.add(this)
                            }

                            // The bundle carries the same module object, which navigateNext then
                            // advances; the next fragment reads currentStep from it to pick its
                            // question.
                            val bundle = Bundle().apply {
                                putParcelable(QUESTION_BUNDLE, moduleGroupQuestions)
                            }
                            navigateNext(bundle)
                        }
                    }
                }
            }
        }
    }

    private fun navigateNext(bundle: Bundle) {
        // On the last step the whole answers list is sent with the module's two labels instead of
        // navigating, and the outcome arrives through the state observed in
        // observeAnswerQuestionsState.
        if (isLastStep) {
            viewModel.answerQuestions(
                moduleGroupQuestions.firstLabel,
                moduleGroupQuestions.secondLabel,
                QuestionsAnswersRequest(moduleGroupQuestions.answers)
            )
        } else {
            // currentStep is advanced before the lookup: from step 2 it becomes 3, and
            // nextStepIndex 2 selects the third question, whose type picks the destination.
            moduleGroupQuestions.currentStep++
            val nextStepIndex = moduleGroupQuestions.currentStep - 1
            moduleGroupQuestions.questionsList?.get(nextStepIndex)?.let { question ->
                when (question.type) {
                    // A list question opens a new instance of this same fragment.
                    QuestionsBottomSheetFragment.LIST_TYPE -> Navigation.findNavController(requireView())
                        .navigate(R.id.action_listQuestionFragment_self, bundle)

                    QuestionsBottomSheetFragment.WEIGHT_TYPE -> Navigation.findNavController(requireView())
                        .navigate(R.id.action_listQuestionFragment_to_weightQuestionFragment, bundle)

                    QuestionsBottomSheetFragment.BIRTHDATE_TYPE ->
                        Navigation.findNavController(requireView())
                            .navigate(R.id.action_listQuestionFragment_to_birthdateQuestionFragment, bundle)
                }
            }
        }
    }

    private fun setupBackButton() {
        binding.imageView.setOnClickListener {
            // On the first step there is nothing to pop, so the whole sheet closes; otherwise
            // currentStep is moved back to the step that will show after the pop.
            if (moduleGroupQuestions.currentStep == 1) {
                dismissBottomSheet.invoke()
            } else {
                moduleGroupQuestions.currentStep--
                Navigation.findNavController(requireView()).popBackStack()
            }
        }
    }

    /**
     * Only errors and the Empty state change the views here; every other state, success included,
     * is ignored.
     */
    private fun handleAnswerQuestionsState(uiState: UiState<PetModuleGroup>) {
        when (uiState) {
            is ErrorState -> {
                showError()
            }
            is Empty -> {
                setLoading(true)
            }
            else -> Unit
        }
    }

    private fun observeAnswerQuestionsState() {
        // Tied to viewLifecycleOwner, so the observer is removed when this fragment's view is
        // destroyed.
        viewModel.getAnswerQuestionsState().observe(viewLifecycleOwner) {
            handleAnswerQuestionsState(it)
        }
    }

    /**
     * When this fragment resumes after a later step is popped, currentStep may still hold that
     * later step, so it is reset to this fragment's stepIndex, and the previous selection is
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        if (::answersAdapter.isInitialized) answersAdapter.clearSelection()

        if (::moduleGroupQuestions.isInitialized) {
            if (moduleGroupQuestions.currentStep != stepIndex) {
                moduleGroupQuestions.currentStep = stepIndex
            }
        }
    }

    companion object {
        /**
         * Argument key under which the shared ModuleGroupQuestions passes between the question
         * fragments.
         */
        const val QUESTION_BUNDLE = "questionBundle"
    }

}
