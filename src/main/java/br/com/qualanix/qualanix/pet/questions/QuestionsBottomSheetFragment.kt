/*
 * Hosts the step-by-step questions of one module in a bottom sheet that has its own navigation
 * graph. When the view is created, it resets the module's step counter and answer list and picks
 * the graph's start destination from the first question's type. It also installs a fragment
 * factory that gives each question fragment the view model plus the progress and dismiss
 * callbacks. The question fragments then call bindProgress on each step to move the progress bar
 * and step title, spreading the gap between the initial progress and 100 evenly over the
 * questions.
 */
package br.com.qualanix.qualanix.pet.questions

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentModuleQuestionsBottomsheetBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.ModuleGroupQuestions
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import pet.fragment.QuestionFragmentFactory
import kotlin.math.roundToInt

/**
 * Its constructor parameters mean it must be created in code, with the module and the view model
 * passed in.
 */
class QuestionsBottomSheetFragment(
    private val moduleGroupQuestions: ModuleGroupQuestions,
    private val petDetailsViewModel: PetDetailsViewModel
) : BaseBottomSheetFragment() {
    private val binding by fragmentViewBinding(
        FragmentModuleQuestionsBottomsheetBinding::bind
    )

    /**
     * All three are percentages out of PROGRESS_MAX, and stepProgress is the amount added for each
     * step.
     */
    private var currentProgress = 0
    private var stepProgress = 0
    private var initialProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.fragment_module_questions_bottomsheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Router de questao
        moduleGroupQuestions.questionsList?.get(0)?.type?.let { questionType ->
            setupNavigationStartDestination(questionType)
        }

        // The progress bar, its step size and the close icon's listener are set up only when the
        // module has a progress value.
        moduleGroupQuestions.progress?.let { progress ->
            setupProgress(progress.toFloat())
        }

        moduleGroupQuestions.title?.let { subtitleText ->
            binding.subtitleText.text = subtitleText
        }
    }

    private fun setupProgress(progress: Float) {
        binding.progressBar.setProgress(progress.roundToInt())
        initialProgress = progress.roundToInt()
        currentProgress = initialProgress
        // Splits what remains up to 100 evenly: progress 40 with 3 questions gives (100 - 40) / 3
        // = 20 per step.
        moduleGroupQuestions.questionsList?.let { questions ->
            stepProgress = ((PROGRESS_MAX - progress) / questions.size).roundToInt()
        }
        binding.imageView.setOnClickListener {
            dismiss()
            onDestroy()
        }
    }

    /**
     * With initial 40 and step 20, step 2 shows 40 + 2 * 20 = 80, and the last step always shows
     * 100 whatever the sum would be.
     */
    private fun bindProgress(isLastStep: Boolean, stepIndex: Int) {
        if (isLastStep) {
            binding.progressBar.setProgress(PROGRESS_MAX)
        } else {
            currentProgress = initialProgress + stepIndex * stepProgress
            binding.progressBar.setProgress(currentProgress)
        }

        binding.titleText.text = getString(
            R.string.stepper_question_title,
            stepIndex.toString(),
            moduleGroupQuestions.totalSteps.toString()
        )
    }

    private fun setupNavigationStartDestination(questionType: String) {
        val navHostFragment =
            childFragmentManager.findFragmentById(
                R.id.nav_host_container
            ) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val graph = navController.navInflater.inflate(R.xml.questions_nav_graph)
        val bundle = Bundle()

        // Any type other than list or weight starts on the birthdate question.
        val bindDestination = when (questionType) {
            LIST_TYPE -> R.id.listQuestionFragment
            WEIGHT_TYPE -> R.id.weightQuestionFragment
            else -> R.id.birthdateQuestionFragment
        }

        moduleGroupQuestions.questionsList?.let { questions ->
            val progressValue = questions.size
            // Runs each time the view is created, so the sheet starts at step 1 with an empty
            // answer list.
            moduleGroupQuestions.currentStep = 1
            moduleGroupQuestions.totalSteps = progressValue
            moduleGroupQuestions.answers = ArrayList()
            bundle.putParcelable(ListQuestionFragment.QUESTION_BUNDLE, moduleGroupQuestions)
            binding.titleText.text = getString(
                R.string.stepper_question_title,
                moduleGroupQuestions.currentStep.toString(),
                moduleGroupQuestions.totalSteps.toString()
            )
        }

        // Installed before setGraph so it is in place when the graph creates its start
        // destination; it passes the view model and the two callbacks that the question fragments
        // take in their constructors.
        navHostFragment.childFragmentManager.fragmentFactory =
            QuestionFragmentFactory(petDetailsViewModel, ::bindProgress, ::dismissBottomSheet)
        graph.setStartDestination(bindDestination)
        navController.setGraph(graph, bundle)
    }

    /**
     * Lets the sheet close even after its state has been saved.
     */
    private fun dismissBottomSheet() = dismissAllowingStateLoss()

    companion object {
        // Values compared with Question.type to choose which question fragment shows a step.
        const val LIST_TYPE = "list"
        const val WEIGHT_TYPE = "weight"
        const val BIRTHDATE_TYPE = "birthdate"

        private const val PROGRESS_MAX = 100
    }
}
