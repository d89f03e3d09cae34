/*
 * Collects a pet's birth date as one step of a multi-step question flow, showing the year, month
 * and day spinners one after another. It reads a parcelable ModuleGroupQuestions from its
 * arguments and picks the current question by the group's 1-based currentStep. The spinner choices
 * are written into one shared BirthDate. Next stores the answer in the group's answer list. On the
 * last step it submits every answer through the view model; otherwise it advances currentStep and
 * navigates to the screen matching the next question's type. Back either steps the counter down or
 * dismisses the sheet.
 */
package br.com.qualanix.qualanix.pet.questions

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import br.com.qualanix.pet.databinding.FragmentBirthdateQuestionBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.createSpinnerAdapter
import br.com.qualanix.qualanix.core.extensions.getDaysInMonth
import br.com.qualanix.qualanix.core.extensions.getRecentYears
import br.com.qualanix.qualanix.core.extensions.isVisible
import br.com.qualanix.qualanix.domain.pet.model.perfil.BirthDate
import br.com.qualanix.qualanix.domain.pet.model.perfil.BirthDateQuestionAnswer
import br.com.qualanix.qualanix.domain.pet.model.perfil.ModuleGroupQuestions
import br.com.qualanix.qualanix.domain.pet.model.perfil.Question
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionAnswer
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import common.ArrayIds
import common.DeepLinkStrings
import ids.LayoutIds
import ids.ResourceIds
import ids.StringIds
import app.core.Empty
import app.core.ErrorState
import java.util.Calendar

/**
 * Gets the view model, the progress callback and the sheet-dismiss callback through its
 * constructor, and uses them to submit answers, report its step and close the flow.
 */
@Suppress("MagicNumber")
class BirthDateQuestionFragment(
    private val viewModel: PetDetailsViewModel,
    private val bindProgress: (isLast: Boolean, position: Int) -> Unit,
    private val dismissBottomSheet: () -> Unit,
) : AbstractFragment() {

    private val binding by fragmentViewBinding(FragmentBirthdateQuestionBinding::bind)

    /**
     * Set only by loadArguments, so reading it before a valid question was loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: Question

    /**
     * A single mutable holder filled by the three spinner listeners. Year is required before Next
     * does anything, while the cancel buttons can reset month and day to null.
     */
    private val birthDate = BirthDate()

    /**
     * Shared flow state carried between question screens in the "questionBundle" argument. It
     * holds the 1-based currentStep, the question list and the accumulated answers.
     */
    lateinit var moduleGroupQuestions: ModuleGroupQuestions

    /**
     * True when this screen's step equals totalSteps, for example step 3 of 3.
     */
    private var isLastQuestion = false

    private var currentPosition = 0

    companion object {
        const val MONTH_SPINNER_TYPE = 1
        const val SELECTED = 1
        /**
         * Spinner position 0 is always the hint entry, so the listeners treat it as no choice.
         */
        const val NO_SELECTION = 0
        const val DAY_SPINNER_TYPE = 1
        const val YEAR_SPINNER_TYPE = 1
    }

    override fun getLayoutResId(): Int =
        LayoutIds.fragmentBirthdateQuestion

    override fun getToolbarMenuResId(): Int =
        0

    override fun getTitleResId(): Int =
        0

    /**
     * Puts the shared step counter back to this screen's own position when it returns to the
     * front. For example, if this screen is step 3 and the counter reads 4, it becomes 3. The
     * isInitialized check skips this when no valid question was loaded.
     */
    override fun onResume() {
        super.onResume()
        if (this::moduleGroupQuestions.isInitialized &&
            moduleGroupQuestions.currentStep != currentPosition
        ) {
            moduleGroupQuestions.currentStep = currentPosition
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view, and therefore the binding, already exists when the
        // arguments are bound to widgets.
        loadArguments()
    }

    /**
     * The error view's button only hides the error and shows the form again. It does not resend
     * the answers.
     */
    override fun showError() {
        binding.errorViewSimple.withTitle(
            DeepLinkStrings.errorTitle
        ).withDescription(
            DeepLinkStrings.errorMessage
        ).setButtonListener {
            binding.errorViewSimple.visibility = View.GONE
            binding.clBirthViewContainer.visibility = View.VISIBLE
        }
        binding.clBirthViewContainer.visibility = View.GONE
        binding.pbBirthdateQuestion.visibility = View.GONE
        binding.errorViewSimple.visibility = View.VISIBLE
    }

    /**
     * The error view is hidden in both states, so a loading change always clears an earlier error.
     */
    override fun setLoading(isVisible: Boolean) {
        binding.clBirthViewContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.errorViewSimple.visibility = View.GONE
        binding.pbBirthdateQuestion.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Steps are 1-based, so step 1 is the first question of the group.
     */
    private fun setupBackButton() {
        binding.btBack.setOnClickListener {
            // On the first question going back closes the whole sheet
            if (moduleGroupQuestions.currentStep == 1) {
                dismissBottomSheet()
                return@setOnClickListener
            }

            // The counter is decremented before navigating up, so the previous screen resumes with
            // its own step number.
            moduleGroupQuestions.currentStep -= 1

            Navigation.findNavController(requireView()).navigateUp()
        }
    }

    /**
     * While the day panel is open, the select-day and cancel-month buttons are hidden, so the
     * month cannot be cancelled until the day panel is closed.
     */
    private fun setDaySelectionVisibility(isDaySpinnerVisible: Boolean) {
        binding.btSelectBirthDay.visibility = if (isDaySpinnerVisible) View.GONE else View.VISIBLE
        binding.btCancelMonthSelection.visibility = if (isDaySpinnerVisible) View.GONE else View.VISIBLE
        binding.btCancelDaySelection.visibility = if (isDaySpinnerVisible) View.VISIBLE else View.GONE
        binding.clBirthDaySpinner.visibility = if (isDaySpinnerVisible) View.VISIBLE else View.GONE
        binding.tvBirthDayHelperMessage.visibility = if (isDaySpinnerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Opening the month panel also reveals the select-day button, and closing it hides that button
     * again.
     */
    private fun setMonthSelectionVisibility(isMonthSpinnerVisible: Boolean) {
        binding.btSelectBirthMonth.visibility = if (isMonthSpinnerVisible) View.GONE else View.VISIBLE
        binding.btCancelMonthSelection.visibility = if (isMonthSpinnerVisible) View.VISIBLE else View.GONE
        binding.clBirthMonthSpinner.visibility = if (isMonthSpinnerVisible) View.VISIBLE else View.GONE
        binding.tvBirthMonthHelperMessage.visibility = if (isMonthSpinnerVisible) View.VISIBLE else View.GONE
        binding.btSelectBirthDay.visibility = if (isMonthSpinnerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Clearing the day keeps a discarded choice out of the stored answer.
     */
    private fun setupCancelDayButton() {
        binding.btCancelDaySelection.setOnClickListener {
            setDaySelectionVisibility(false)
            birthDate.day = null
        }
    }

    private fun setupCancelMonthButton() {
        binding.btCancelMonthSelection.setOnClickListener {
            setMonthSelectionVisibility(false)
            birthDate.month = null
        }
    }

    /**
     * The month argument is the 0-based index passed by the month listener, and getDaysInMonth
     * turns it into day labels.
     */
    private fun populateDaySpinner(month: Int) {
        val daysList = mutableListOf<String>()

        // Position 0 holds the hint, real choices start at 1
        daysList.add(0, getString(StringIds.birthDayHint))

        daysList.addAll(Calendar.getInstance().getDaysInMonth(month))
        val adapter = binding.spBirthDay.createSpinnerAdapter(requireContext(), daysList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spBirthDay.adapter = adapter

        binding.spBirthDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > NO_SELECTION) {
                    // The day is parsed from the chosen label's text, not taken from the position.
                    birthDate.day = adapter.getItem(position)?.toInt()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun populateMonthSpinner() {
        val monthsList = mutableListOf<String>()
        monthsList.add(0, getString(StringIds.birthMonthHint))

        // Because the months follow the hint, each position equals the 1-based month number. For
        // example, the third month sits at position 3, is stored as "3", and gives the day spinner
        // index 2.
        monthsList.addAll(resources.getStringArray(ArrayIds.months))

        val adapter = binding.spBirthMonth.createSpinnerAdapter(requireContext(), monthsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spBirthMonth.adapter = adapter

        binding.spBirthMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > NO_SELECTION) {
                    birthDate.month = position.toString()
                    // The day is cleared because the day spinner is rebuilt for the new month, and
                    // the old day may not exist in it.
                    birthDate.day = null
                    showDaySpinner()
                    populateDaySpinner(position - 1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun setupNextButton() {
        binding.btNext.setOnClickListener {
            // Taps are ignored until a year is chosen, since the year is the only required part.
            if (birthDate.year.isNullOrEmpty()) return@setOnClickListener

            val answer: QuestionAnswer = BirthDateQuestionAnswer(birthDate)
            // If the question has no id, the answer keeps whatever questionId its constructor gave
            // it.
            question.id?.let { answer.questionId = it.toInt() }
            // Any earlier answer for the same question is removed, so coming back and pressing
            // Next again does not leave duplicates.
            moduleGroupQuestions.answers.removeAll { it.questionId == answer.questionId }
            moduleGroupQuestions.answers.add(answer)

            val bundle = Bundle()
            // This uses the same key that loadArguments reads on the next screen.
            bundle.putParcelable("questionBundle", moduleGroupQuestions)
            navigateToNextQuestion(bundle)
        }
    }

    private fun navigateToNextQuestion(bundle: Bundle) {
        if (isLastQuestion) {
            // On the last step nothing navigates. The submission's progress and failures reach
            // this screen through observeViewState.
            viewModel.answerQuestions(
                moduleGroupQuestions.firstLabel,
                moduleGroupQuestions.secondLabel,
                QuestionsAnswersRequest(moduleGroupQuestions.answers)
            )
        } else {
            // The counter is raised first and then indexed as currentStep - 1 because steps are
            // 1-based. From step 2, the counter becomes 3 and the next question is at index 2.
            moduleGroupQuestions.currentStep += 1

            val nextQuestion = moduleGroupQuestions.questionsList?.get(
                moduleGroupQuestions.currentStep - 1
            )

            // Any other type, or a null next question, leads to no navigation.
            when (nextQuestion?.type) {
                "list" -> {
                    Navigation.findNavController(requireView())
                        .navigate(ResourceIds.listQuestion, bundle)
                }

                "birthdate" -> {
                    Navigation.findNavController(requireView())
                        .navigate(ResourceIds.birthdateQuestion, bundle)
                }

                "weight" -> {
                    Navigation.findNavController(requireView())
                        .navigate(ResourceIds.weightQuestion, bundle)
                }
            }
        }
    }

    /**
     * This acts only while the day panel is hidden. The tap handler opens the panel, and the month
     * listener fills the spinner separately.
     */
    private fun showDaySpinner() {
        if (binding.clBirthDaySpinner.isVisible().not()) {
            binding.btSelectBirthDay.visibility = View.VISIBLE

            binding.btSelectBirthDay.setOnClickListener {
                setupCancelDayButton()
                setDaySelectionVisibility(true)
            }
        }
    }

    /**
     * The month spinner is rebuilt on every tap of the select button, which puts its selection
     * back on the hint.
     */
    private fun showMonthSpinner() {
        if (binding.clBirthMonthSpinner.isVisible().not()) {
            binding.btSelectBirthMonth.visibility = View.VISIBLE
            binding.btSelectBirthMonth.setOnClickListener {
                populateMonthSpinner()
                setupCancelMonthButton()
                setMonthSelectionVisibility(true)
            }
        }
    }

    private fun populateYearSpinner() {
        val yearsList = mutableListOf<String>()
        yearsList.add(0, getString(StringIds.birthYearHint))

        // The hint is followed by the years produced by getRecentYears for a span of 50.
        yearsList.addAll(Calendar.getInstance().getRecentYears(50))
        val adapter = binding.spBirthYear.createSpinnerAdapter(requireContext(), yearsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spBirthYear.adapter = adapter

        binding.spBirthYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > NO_SELECTION) {
                    birthDate.year = adapter.getItem(position).toString()
                    // Next becomes usable once a year is picked, and nothing in this class
                    // disables it again.
                    binding.btNext.isEnabled = true
                    showMonthSpinner()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * If the argument, its question list or the entry at currentStep - 1 is null, no field is set
     * and the screen stays unbound.
     */
    private fun loadArguments() {
        arguments?.getParcelable<ModuleGroupQuestions>(
            "questionBundle"
        )?.let { moduleGroup ->
            moduleGroup.questionsList?.let { questions ->
                questions[moduleGroup.currentStep - 1]?.let { currentQuestion ->
                    moduleGroupQuestions = moduleGroup
                    question = currentQuestion
                    currentPosition = moduleGroupQuestions.currentStep
                    // For example, totalSteps 4 and currentStep 4 make this the last question.
                    isLastQuestion = moduleGroupQuestions.totalSteps == currentPosition

                    binding.tvQuestionTitle.text = question.title

                    // The listeners are wired only after the fields above are assigned, because
                    // their handlers read question, moduleGroupQuestions and isLastQuestion.
                    populateYearSpinner()
                    setupNextButton()
                    bindProgress(isLastQuestion, currentPosition)
                    setupBackButton()
                    observeViewState()
                }
            }
        }
    }

    private fun observeViewState() {
        // ErrorState shows the error view and Empty shows loading. Every other state is ignored
        // here.
        viewModel.getAnswerQuestionsState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ErrorState -> showError()
                is Empty -> setLoading(true)
                else -> Unit
            }
        })
    }
}
