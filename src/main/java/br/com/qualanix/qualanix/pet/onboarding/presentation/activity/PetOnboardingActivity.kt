/*
 * Runs a multi-step pet registration screen. A welcome footer button fades out and reveals a
 * header, then a species fragment is added. After that, the view model emits step models, which
 * become fragments stacked on a back stack tagged for the flow. The header buttons go back or
 * submit the current step through the view model, and its LiveData drives the loading view, error
 * view, button state and progress indicator. When the view model emits created-pet content, the
 * step stack is cleared and a completion fragment with a single profile button takes over the
 * container. The saved-state bundle carries the header visibility, the view model's checkpoint and
 * the created pet across recreation.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.core.util.android.DialogUtils.createStyledDialog
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import br.com.qualanix.qualanix.pet.onboarding.PetOnboardingTracker
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.SpeciesFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepBaseFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepBirthdayFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepInputFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepListFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepOptionsFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepPetCreatedFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepPhotoFragment
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.Flow
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.PetContent
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.PetOnboardingViewModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.StepState
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.StepsProgress
import app.binding.ScreenLayoutBinding
import designsystem.ColorIds
import designsystem.DeepLinkStrings
import designsystem.DrawableRes
import app.core.RemoteFlagChecker
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.AnimatorIds
import resources.ResourceIds
import resources.StringIds
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import br.com.qualanix.qualanix.core.util.android.Dimens.Companion.dpToPx

class PetOnboardingActivity(
    private val layoutId: Int = 0,
) : AbstractActivity(toolbar = ResourceIds.petOnboardingToolbar) {

    private val petNavigator: NavigationRouter by inject()
    private val tracker: PetOnboardingTracker by inject()
    /**
     * Set only once the view model reports a created pet; while non-null, the header must show the
     * completion layout, including after recreation.
     */
    private var createdPet: PetCreatedVO? = null
    private val viewModel: PetOnboardingViewModel by viewModel()
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * use sees the same views.
     */
    private val binding: ScreenLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ScreenLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Returns the constructor's layoutId, which is 0 unless a value is passed.
     */
    override fun getScreenNameRes(): Int
        = layoutId

    override fun onBackPressed() {
        // The view model steps back first, so its step state already matches when the default
        // handling pops the latest step transaction or finishes the activity on an empty back
        // stack.
        viewModel.goBack()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetMargins(false, false)
        binding.appBar.applyInsetPadding(true, false)
        binding.headerBinding.layout.applyInsetMargins(false, true)
        binding.footerBinding.frame.applyInsetPadding(false, true)
        setToolbarIcons(DrawableRes.icBack, ColorIds.toolbarTint)
        setupListeners()
        observeViewModel()
        // Retry hides the error and resubmits the current step through the same path as the next
        // button.
        binding.errorView.setButtonListener {
            setErrorVisible(false)
            viewModel.submitOrAdvance()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A visible header means the welcome stage was already passed, so the header and toolbar
        // are shown directly without replaying the fade.
        if (savedInstanceState.getBoolean(OPT_STEPS_VISIBLE)) {
            binding.footerBinding.root.visibility = View.GONE
            binding.headerBinding.layout.visibility = View.VISIBLE
            showStepsHeader()
        }
        // The checkpoint is passed as read, so restoreState also gets null when no checkpoint was
        // stored.
        viewModel.restoreState(savedInstanceState.getParcelable<StepState>(OPT_CHECKPOINT))
        createdPet = savedInstanceState.getParcelable(OPT_CREATED_PET)
        // The completion fragment itself comes back with the FragmentManager, but the header
        // buttons and listener must be rebuilt here.
        createdPet?.let { setupPetCreatedButtons(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Header visibility doubles as the flag for having passed the welcome stage.
        outState.putBoolean(OPT_STEPS_VISIBLE, binding.headerBinding.layout.visibility == View.VISIBLE)
        outState.putParcelable(OPT_CHECKPOINT, viewModel.saveState())
        outState.putParcelable(OPT_CREATED_PET, createdPet)
    }

    private fun showStepsHeader() {
        setTitleRes(StringIds.petOnboardingTitle)
        setToolbarElevation(6f)
        binding.appBar.visibility = View.VISIBLE
    }

    private fun startWelcomeTransition() {
        // The header fades from 0 to 1 over 300 ms after a 150 ms delay; the toolbar appears as
        // the fade starts, and the species fragment is added only once it ends.
        binding.headerBinding.layout.run {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(300)
                .withStartAction { showStepsHeader() }
                .withEndAction { showSpeciesFragment() }
                .setStartDelay(150)
                .start()
        }
    }

    private fun hideWelcome() {
        // Disabled at once so a second tap during the 300 ms fade cannot start the transition
        // again and add another species fragment.
        binding.footerBinding.button.isClickable = false
        binding.footerBinding.root.apply {
            animate()
                .setDuration(300)
                .alpha(0f)
                .withEndAction { visibility = View.GONE }
                .start()
        }
    }

    private fun setupListeners() {
        binding.footerBinding.button.setOnClickListener {
            hideWelcome()
            startWelcomeTransition()
        }
        binding.headerBinding.firstButton.setOnClickListener { onBackPressed() }
        binding.headerBinding.secondButton.setOnClickListener {
            // Tracking runs before submitOrAdvance, so the topmost fragment is still the step
            // whose value is being submitted.
            currentFocus?.hideKeyboard()
            trackCurrentStep()
            viewModel.submitOrAdvance()
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this, ::setLoadingVisible)
        viewModel.errorMessageLiveData.observe(this) { setErrorVisible(true) }
        viewModel.flowLiveData.observe(this, ::updateFlowButtons)
        viewModel.progressLiveData.observe(this, ::updateStepsProgress)
        // Step and created-pet emissions are handled inside event.consume, and only the consumed
        // content reaches the fragment methods.
        viewModel.stepLiveData.observe(this) { event ->
            event.consume { model ->
                showStepFragment(model)
            }
        }
        viewModel.petContentLiveData.observe(this) { event ->
            event.consume { content ->
                showPetCreated(content)
            }
        }
    }

    private fun updateFlowButtons(flow: Flow) {
        binding.headerBinding.firstButton.isEnabled = flow.readEnablePrevious()
        binding.headerBinding.secondButton.isEnabled = flow.readEnableNext()
        // Shows the finish label on the last step and the next label otherwise.
        binding.headerBinding.secondButton.setText(
            if (flow.readLastStep()) {
                DeepLinkStrings.buttonFinish
            } else DeepLinkStrings.buttonNext
        )
    }

    private fun updateStepsProgress(progress: StepsProgress) {
        if (progress.readShow()) {
            // Passes count and index straight through; for example, a count of 5 and an index of 2
            // set up a five-position indicator at index 2.
            binding.headerBinding.indicator.setup(progress.readCount(), progress.readIndex(), true)
            binding.headerBinding.indicator.visibility = View.VISIBLE
        } else binding.headerBinding.indicator.visibility = View.GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setErrorVisible(visible: Boolean) {
        binding.errorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showPetCreated(content: PetContent) {
        // Stored before the fragment swap so onSaveInstanceState can persist it from now on.
        createdPet = content.petCreatedVO
        setupPetCreatedButtons(content.petCreatedVO)
        tracker.trackStep(PetOnboardingTracker.PetOnboardingAnalyticsStep.COMPLETED)
        // commitAllowingStateLoss lets the swap go through even if the result arrives after state
        // was saved.
        supportFragmentManager.beginTransaction()
            .replace(
                ResourceIds.petOnboardingContainer,
                StepPetCreatedFragment.newInstance(content.readSpecies(), content.petCreatedVO),
            )
            .commitAllowingStateLoss()
        // Pops every entry back to and including the first one tagged with the flow tag, so back
        // no longer walks through the steps.
        supportFragmentManager.popBackStack(TAG_STEPS_FLOW, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showStepFragment(model: StepModel) {
        // fieldName picks the fragment type and title. Gender and castrated pass 2 as the third
        // argument. Weight gets a decimal number keyboard. Any unknown name falls back to an
        // options fragment with a title of 0.
        val fragment: StepBaseFragment = when (model.fieldName) {
            FIELD_BIRTH -> StepBirthdayFragment.newInstance(model)
            FIELD_BREED -> StepListFragment.newInstance(StringIds.petOnboardingBreed, model)
            FIELD_GENDER -> StepOptionsFragment.newInstance(StringIds.petOnboardingGender, model, 2)
            FIELD_NAME -> StepInputFragment.newInstance(StringIds.petOnboardingName, model)
            FIELD_PHOTO -> StepPhotoFragment.newInstance(model)
            FIELD_SHAPE -> StepOptionsFragment.newInstance(StringIds.petOnboardingShape, model)
            FIELD_SIZE -> StepOptionsFragment.newInstance(StringIds.petOnboardingSize, model)
            FIELD_WEIGHT -> StepInputFragment.newInstance(
                StringIds.petOnboardingWeight,
                model,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            )
            FIELD_CASTRATED -> StepOptionsFragment.newInstance(StringIds.petOnboardingCastrated, model, 2)
            else -> StepOptionsFragment.newInstance(0, model)
        }
        // Each step is added on top of the previous one instead of replacing it. Each is also
        // recorded under the flow tag, so back pops one step and showPetCreated can clear them all
        // together.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(AnimatorIds.stepEnter, AnimatorIds.stepExit)
            .add(
                ResourceIds.petOnboardingContainer,
                fragment,
            )
            .addToBackStack(TAG_STEPS_FLOW)
            .commit()
    }

    private fun showSpeciesFragment() {
        // commitNow adds the species fragment synchronously and keeps it off the back stack, so it
        // stays beneath every step.
        supportFragmentManager
            .beginTransaction()
            .add(ResourceIds.petOnboardingContainer, SpeciesFragment())
            .commitNow()
    }

    private fun trackCurrentStep() {
        // Treats the last added fragment as the current step; last() throws NoSuchElementException
        // when no fragment is attached.
        val fragment = supportFragmentManager.fragments.last()
        // Only fragments implementing AnalyticsStepSource are tracked, with their step name
        // resolved through findStep and their current value.
        if (fragment is AnalyticsStepSource) {
            tracker.trackStep(
                PetOnboardingTracker.PetOnboardingAnalyticsStep.findStep(fragment.getAnalyticsStep()),
                fragment.getValue(),
            )
        }
    }

    private fun setupPetCreatedButtons(vo: PetCreatedVO) {
        // Replaces the back, next and indicator controls with the single profile button.
        binding.headerBinding.run {
            firstButton.visibility = View.GONE
            indicator.visibility = View.GONE
            secondButton.visibility = View.GONE
            thirdButton.visibility = View.VISIBLE
            // Anchors the container's bottom to the anchor view with an 8 dp margin converted to
            // pixels. The params are reassigned so the new constraint takes effect.
            if (container.layoutParams is ConstraintLayout.LayoutParams) {
                val params = container.layoutParams as? ConstraintLayout.LayoutParams
                if (params != null) {
                    params.bottomToTop = ResourceIds.petOnboardingAnchor
                    params.bottomMargin = dpToPx(this@PetOnboardingActivity, 8f).toInt()
                    container.layoutParams = params
                }
            }
        }
        // The listener captures this vo, so it opens the pet that was passed in, even after a
        // restore.
        binding.headerBinding.thirdButton.setOnClickListener {
            tracker.trackStep(PetOnboardingTracker.PetOnboardingAnalyticsStep.PET_PROFILE)
            openPetProfile(vo)
        }
    }

    private fun openPetProfile(vo: PetCreatedVO) {
        // With the remote flag on, the pet details screen opens with the pet's publicId as petId;
        // otherwise a web page for that publicId opens. In both cases the onboarding then
        // finishes.
        if (RemoteFlagChecker.isEnabled()) {
            startActivity(
                FlutterLegacyFragmentActivity.createIntent(
                    this,
                    LegacyBottomNavFragment.PET_DETAILS,
                    mapOf("petId" to vo.publicId),
                ),
            )
        } else {
            petNavigator.toWebUrl("https://www.store.example/minha-conta/meus-pets/${vo.publicId}")
        }
        finish()
    }

    private fun handleBack() {
        if (supportFragmentManager.backStackEntryCount > 0) showExitConfirmation() else finish()
    }

    private fun showExitConfirmation() {
        createStyledDialog(
            this,
            getString(DeepLinkStrings.dialogTitle),
            getString(StringIds.petOnboardingExitMessage),
            DeepLinkStrings.dialogConfirm,
            { dialog, _ ->
                dialog.dismiss()
                finish()
            },
            StringIds.petOnboardingExitCancel,
            { dialog, _ -> dialog.dismiss() },
        )
    }

    /**
     * Implemented by step fragments that report analytics: getAnalyticsStep returns the name that
     * findStep resolves, and getValue returns the entered value sent with it.
     */
    interface AnalyticsStepSource {
        fun getValue(): String
        fun getAnalyticsStep(): String
    }

    companion object {
        /**
         * The same tag is used when adding each step and when popping the whole flow.
         */
        private const val TAG_STEPS_FLOW = "onboarding"
        /**
         * These names are compared against StepModel.fieldName in showStepFragment.
         */
        private const val FIELD_BIRTH = "birth_date"
        private const val FIELD_BREED = "breed_id"
        private const val FIELD_GENDER = "gender_id"
        private const val FIELD_NAME = "name"
        private const val FIELD_PHOTO = "photo"
        private const val FIELD_SHAPE = "shape_id"
        private const val FIELD_SIZE = "size_id"
        private const val FIELD_WEIGHT = "weight"
        private const val FIELD_CASTRATED = "castrated_id"
        /**
         * Keys for the saved-state bundle shared by onSaveInstanceState and
         * onRestoreInstanceState.
         */
        private const val OPT_CHECKPOINT = "state"
        private const val OPT_CREATED_PET = "pet"
        private const val OPT_STEPS_VISIBLE = "show_steps"
    }
}
