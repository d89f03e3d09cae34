/*
 * Runs a step-by-step pet registration. The user picks a species, then RegisterPetUseCase supplies
 * one step at a time and each answer is collected in SendInputsVO. Once every step is answered,
 * CreatePetUseCase sends it all. Two counters choose the path in submitOrAdvance: currentStep
 * holds the server's step total and completedSteps counts the answered steps. The UI observes the
 * flow, progress, step and petContent LiveData. saveState and restoreState carry the counters,
 * species, inputs and photo across recreation.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.marketing.utm.UtmParams
import app.theme.ResourceProvider
import br.com.qualanix.qualanix.core.base.ErrorHandlingObserver
import br.com.qualanix.qualanix.core.util.android.OneShotEvent
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.core.util.android.asOneShot
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.PetRegistrationInputs
import br.com.qualanix.qualanix.domain.pet.SendInputsVO
import br.com.qualanix.qualanix.domain.pet.SendStepVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import pet.modules.CreatePetUseCase
import pet.modules.RegisterPetUseCase

class PetOnboardingViewModel(
        private val onboardingUseCase: RegisterPetUseCase,
        private val createPetUseCase: CreatePetUseCase,
        private val preferences: PreferencesStore
) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<OneShotEvent<Int>>()
    private val flow = MutableLiveData<Flow>()
    private val progress = MutableLiveData<StepsProgress>()
    private val step = MutableLiveData<OneShotEvent<StepModel>>()
    private val petContent = MutableLiveData<OneShotEvent<PetContent>>()
    /**
     * Both are lateinit, so reading them before selectSpecies or restoreState sets them throws
     * UninitializedPropertyAccessException; setInput, goBack and both submits read them.
     */
    private lateinit var species: OptionVO
    private lateinit var inputs: SendInputsVO
    /**
     * Despite its name, this holds stepsTotal from the last OnboardingModel, and it stays 0 until
     * the first step loads.
     */
    private var currentStep = 0
    private var completedSteps = 0
    private var imageUri: Uri? = null
    private var imageName: String? = null
    val errorMessageLiveData: LiveData<OneShotEvent<Int>> = errorMessage
    val flowLiveData: LiveData<Flow> = flow
    val loadingLiveData: LiveData<Boolean> = loading
    val petContentLiveData: LiveData<OneShotEvent<PetContent>> = petContent
    val progressLiveData: LiveData<StepsProgress> = progress
    val stepLiveData: LiveData<OneShotEvent<StepModel>> = step

    init {
        flow.value = Flow(false, false)
        progress.value = StepsProgress(false)
    }

    fun submitOrAdvance() {
        loading.value = true
        if (isLastStep()) submitPet() else submitStep()
    }

    fun setImage(image: Uri?, name: String?) {
        imageUri = image
        imageName = name
    }

    /**
     * Replaces the inputs, so choosing another species throws away the answers collected so far.
     */
    fun selectSpecies(option: OptionVO) {
        this.species = option
        this.inputs = SendInputsVO()
        flow.value = Flow(false, true)
    }

    fun setInput(key: String, value: Any?) {
        inputs.put(key, value)
        // Advancing is enabled only for a non-null value, so clearing an answer blocks the next
        // press.
        flow.value = Flow(true, value != null)
    }

    /**
     * Null entries in the saved state keep the current values. stepsCount and stepsIndex map back
     * to the fields that saveState wrote them from.
     */
    fun restoreState(state: StepState?) {
        state?.apply {
            currentStep = readStepsCount()
            completedSteps = readStepsIndex()
            imageUri = readPhotoUri()
            readOption()?.let { species = it }
            readInputs()?.let { this@PetOnboardingViewModel.inputs = it }
            readFlow()?.let { this@PetOnboardingViewModel.flow.value = it }
            readStepProgress()?.let { progress.value = it }
        }
    }

    override fun onCleared() {
        onboardingUseCase.dispose()
        createPetUseCase.dispose()
    }

    fun goBack() {
        // Undoes the last answered step. With completedSteps 2 and a total of 3, it becomes 1, and
        // progress reports index 0 of 3 with back still enabled.
        if (completedSteps > 0) {
            inputs.removeLast()
            completedSteps--
            flow.value = Flow(completedSteps > 0, true)
            progress.value = StepsProgress(completedSteps > 0, currentStep, completedSteps - 1)
        }
    }

    /**
     * With 3 total steps, completedSteps goes 0, 1, 2, 3 over three successful step calls. Only at
     * 3 does this return true, so the fourth press creates the pet. The currentStep > 0 check
     * keeps the very first press, when both counters are 0, from submitting.
     */
    private fun isLastStep() = currentStep > 0 && currentStep == completedSteps

    private fun submitStep() {
        onboardingUseCase.execute(
                SendStepVO(
                        species = species,
                        step = completedSteps,
                        inputs = inputs
                ),
                object : ErrorHandlingObserver<OnboardingModel>() {
                    override fun onStart() {
                        loading.value = false
                    }

                    override fun onFailure(failure: ResourceProvider) {
                        errorMessage.value = failure.getResourceId().asOneShot()
                    }

                    override fun onSuccess(data: OnboardingModel) {
                        data.apply {
                            // Inside apply, currentStep and stepsTotal are the model's fields, and
                            // the ViewModel's counter is reached through the qualified this
                            // further down.
                            inputs.put(currentStep.fieldName, null)
                            // The third flag marks the step being shown as the last one. With
                            // stepsTotal 3 it is true when completedSteps is 2, before the
                            // increment.
                            flow.value = Flow(true, currentStep.isRequiredField.not(), stepsTotal
                                    == completedSteps + 1)
                            progress.value = StepsProgress(true, stepsTotal, completedSteps)
                            step.value = currentStep.asOneShot()
                            this@PetOnboardingViewModel.currentStep = stepsTotal
                            completedSteps++
                        }
                    }

                }
        )
    }

    private fun submitPet() {
        // UTM values are written into inputs before the map is built, so they travel with the
        // answers.
        applyUtmParams()
        val optionId = species.id
        createPetUseCase.execute(
                PetRegistrationInputs(
                        speciesId = optionId,
                        inputs = inputs.toMap() as Map<String, Any>,
                        photoUri = imageUri,
                        photoLabel = imageName
                ),
                object : ErrorHandlingObserver<PetCreatedVO>() {
                    override fun onStart() {
                        loading.value = false
                    }

                    override fun onFailure(failure: ResourceProvider) {
                        errorMessage.value = failure.getResourceId().asOneShot()
                    }

                    override fun onSuccess(data: PetCreatedVO) {
                        // Resetting the count makes isLastStep false again, so a later press
                        // starts a new step sequence instead of creating another pet.
                        completedSteps = 0
                        petContent.value = PetContent(
                                species.imageCode.orEmpty(),
                                data
                        ).asOneShot()
                    }
                }
        )
    }

    private fun applyUtmParams() {
        UtmParams(
                preferences.getString("utm_source"),
                preferences.getString("utm_medium"),
                preferences.getString("utm_campaign")
        ).apply {
            // UTM values are only sent when all three are present
            val source = sourceValue ?: return
            // A null value returns from the whole method, so with medium null even a present
            // source is not added. Values that are present but blank are skipped one at a time.
            val campaign = campaignValue ?: return
            val medium = mediumValue ?: return
            if (!source.isBlank()) {
                inputs.put(SOURCE_KEY, source)
            }
            if (!campaign.isBlank()) {
                inputs.put(CAMPAIGN_KEY, campaign)
            }
            if (!medium.isBlank()) {
                inputs.put(MEDIUM_KEY, medium)
            }
        }
    }

    /**
     * The isInitialized checks let state be saved before a species is chosen without throwing.
     */
    fun saveState(): StepState = StepState(
            option = if (::species.isInitialized) species else null,
            inputs = if (::inputs.isInitialized) inputs else null,
            stepsCount = currentStep,
            stepsIndex = completedSteps,
            photoUri = imageUri,
            flow = flow.value,
            stepProgress = progress.value
    )

    companion object {
        private const val SOURCE_KEY = "source"
        private const val CAMPAIGN_KEY = "campaign"
        private const val MEDIUM_KEY = "medium"
    }
}
