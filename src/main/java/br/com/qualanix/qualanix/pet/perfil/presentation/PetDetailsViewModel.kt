/*
 * Runs pet-profile requests through use cases and publishes each outcome as a UiState on LiveData
 * for the screen to observe. Each action method calls a use case's create, moves delivery onto the
 * injected scheduler, sets Empty on subscribe, then sets Success with the response or ErrorState
 * with the throwable, and adds the subscription to the inherited disposables. Some actions share
 * one LiveData: adding and deleting products both write moduleGroupState, and vaccine and product
 * last-dose updates both write lastDoseState, so observers see only the latest of those results.
 * The bottom sheet state is separate and holds either a fragment to show or null.
 */
package br.com.qualanix.qualanix.pet.perfil.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import app.request.Frequency
import app.request.SkuDate
import app.request.VaccineDateRequest
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetError
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import com.google.gson.Gson
import pet.modules.ManageModuleProductUseCase
import pet.modules.PetAutocompleteSearchUseCase
import pet.modules.PetDetailsUseCase
import pet.modules.PetModuleFrequencyUseCase
import pet.modules.PetModuleProductUseCase
import pet.modules.PetModuleVaccineUseCase
import pet.modules.PetRecommendationQueryUseCase
import pet.modules.PetRecommendationSearchUseCase
import pet.modules.SaveQuestionsAnswersUseCase
import pet.modules.UpdateModuleProductUseCase
import retrofit2.HttpException

/**
 * Results are delivered on schedule, but doOnSubscribe runs on the thread that calls an action
 * method, and LiveData.setValue must run on the main thread, so callers should invoke these
 * methods from the main thread and schedule should post to it.
 */
class PetDetailsViewModel(
    private val petDetailsUseCase: PetDetailsUseCase,
    private val petRecommendationsQueryUseCase: PetRecommendationQueryUseCase,
    private val searchPetProductUseCase: PetRecommendationSearchUseCase,
    private val getAutocompleteSuggestionsUseCase: PetAutocompleteSearchUseCase,
    private val addModuleProductUseCase: ManageModuleProductUseCase,
    private val deleteModuleProductUseCase: UpdateModuleProductUseCase,
    private val updateFrequencyUseCase: PetModuleFrequencyUseCase,
    private val updateVaccineLastDoseUseCase: PetModuleVaccineUseCase,
    private val updateProductLastDoseUseCase: PetModuleProductUseCase,
    private val answerModuleGroupQuestionsUseCase: SaveQuestionsAnswersUseCase,
    private val schedule: Scheduler
) : BaseViewModel() {

    /**
     * Every state is kept private and mutable here and handed out through a getter typed as
     * read-only LiveData, so only this class sets values.
     */
    private val petDetailsState = MutableLiveData<UiState<PetDetailsResponse>>()
    private val recommendationsState = MutableLiveData<UiState<PetRecommendationQueryResponse>>()
    private val taxonomySearchState = MutableLiveData<UiState<PetRecommendationQueryResponse>>()
    private val autocompleteState = MutableLiveData<UiState<PetAutocompleteSearchResponse>>()
    /**
     * Shared by addProduct and deleteProduct, so one observer handles both outcomes.
     */
    private var moduleGroupState = MutableLiveData<UiState<PetModuleGroup>>()
    private val frequencyState = MutableLiveData<UiState<PetModuleGroup>>()
    private val lastDoseState = MutableLiveData<UiState<PetModuleGroup>>()
    private val answerQuestionsState = MutableLiveData<UiState<PetModuleGroup>>()
    /**
     * A null value means no bottom sheet should be displayed.
     */
    private val bottomSheetState = MutableLiveData<GroupModulesBottomSheetFragment?>()

    /**
     * The params pass through unchanged, and unlike addProduct the error is reported as the bare
     * throwable without reading the response body.
     */
    fun deleteProduct(deleteProductParams: UpdateModuleProductUseCase.Params) {
        disposables.add(
            deleteModuleProductUseCase.create(deleteProductParams)
                .observeOn(schedule)
                .doOnSubscribe { moduleGroupState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> moduleGroupState.setValue(Success(response)) },
                    { throwable -> moduleGroupState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * The five arguments are packed into Params in the order pet, group slug, module, SKU, date,
     * and the result lands in lastDoseState alongside vaccine updates.
     */
    fun updateProductLastDose(petId: String, moduleGroupSlug: String, moduleId: Int, productSku: String, productLastDose: SkuDate) {
        disposables.add(
            updateProductLastDoseUseCase.create(PetModuleProductUseCase.Params(petId, moduleGroupSlug, moduleId, productSku, productLastDose))
                .observeOn(schedule)
                .doOnSubscribe { lastDoseState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> lastDoseState.setValue(Success(response)) },
                    { throwable -> lastDoseState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Each call starts another subscription without disposing earlier ones, so when several words
     * are typed quickly the response that arrives last sets the state, whichever word it belongs
     * to.
     */
    fun loadAutocompleteSuggestions(searchWord: String) {
        disposables.add(
            getAutocompleteSuggestionsUseCase.create(PetAutocompleteSearchUseCase.Params(searchWord))
                .observeOn(schedule)
                .doOnSubscribe { autocompleteState.setValue(Empty<PetAutocompleteSearchResponse>()) }
                .subscribe(
                    { response -> autocompleteState.setValue(Success(response)) },
                    { throwable -> autocompleteState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Writes the same lastDoseState as updateProductLastDose, so an observer cannot tell from the
     * state alone which kind of dose was saved.
     */
    fun updateVaccineLastDose(petId: String, slug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        disposables.add(
            updateVaccineLastDoseUseCase.create(PetModuleVaccineUseCase.Params(petId, slug, moduleId, vaccineLastDose))
                .observeOn(schedule)
                .doOnSubscribe { lastDoseState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> lastDoseState.setValue(Success(response)) },
                    { throwable -> lastDoseState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Empty is set first so an observer can clear or show loading before the details arrive.
     */
    fun loadPetDetails(id: String) {
        disposables.add(
            petDetailsUseCase.create(PetDetailsUseCase.Params(id))
                .observeOn(schedule)
                .doOnSubscribe { petDetailsState.setValue(Empty<PetDetailsResponse>()) }
                .subscribe(
                    { response -> petDetailsState.setValue(Success(response)) },
                    { throwable -> petDetailsState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Writes recommendationsState, which has the same response type as the taxonomy search but is
     * kept separate so the two results do not overwrite each other.
     */
    fun loadRecommendations(query: String) {
        disposables.add(
            petRecommendationsQueryUseCase.create(PetRecommendationQueryUseCase.Params(query))
                .observeOn(schedule)
                .doOnSubscribe { recommendationsState.setValue(Empty<PetRecommendationQueryResponse>()) }
                .subscribe(
                    { response -> recommendationsState.setValue(Success(response)) },
                    { throwable -> recommendationsState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Observers of these getters receive the current value on subscription, so a screen
     * re-attaching sees the last Empty, Success or ErrorState without a new request.
     */
    fun getAnswerQuestionsState(): LiveData<UiState<PetModuleGroup>> {
        return answerQuestionsState
    }

    fun getAutocompleteState(): LiveData<UiState<PetAutocompleteSearchResponse>> {
        return autocompleteState
    }

    fun getBottomSheetState(): LiveData<GroupModulesBottomSheetFragment?> {
        return bottomSheetState
    }

    fun getPetDetailsState(): LiveData<UiState<PetDetailsResponse>> {
        return petDetailsState
    }

    fun getModuleGroupState(): LiveData<UiState<PetModuleGroup>> {
        return moduleGroupState
    }

    fun getRecommendationsState(): LiveData<UiState<PetRecommendationQueryResponse>> {
        return recommendationsState
    }

    fun getTaxonomySearchState(): LiveData<UiState<PetRecommendationQueryResponse>> {
        return taxonomySearchState
    }

    fun getFrequencyState(): LiveData<UiState<PetModuleGroup>> {
        return frequencyState
    }

    fun getLastDoseState(): LiveData<UiState<PetModuleGroup>> {
        return lastDoseState
    }

    /**
     * Setting null rather than leaving the old fragment lets new observers see that no sheet is
     * open.
     */
    fun dismissBottomSheet() {
        bottomSheetState.setValue(null)
    }

    /**
     * Success handling matches deleteProduct; only the error path differs.
     */
    fun addProduct(addProductParams: ManageModuleProductUseCase.Params) {
        disposables.add(
            addModuleProductUseCase.create(
                addProductParams
            )
                .observeOn(schedule)
                .doOnSubscribe { moduleGroupState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> moduleGroupState.setValue(Success(response)) },
                    { throwable ->
                        // The API error body carries the SKU error messages shown with the error state
                        var error = PetError(null)
                        // Wraps both parsing and building the state, so a malformed body or any
                        // other exception falls back to an ErrorState holding just the throwable.
                        try {
                            // For non-HTTP failures, such as no network, error keeps the
                            // PetError(null) default and no body is read.
                            if (throwable is HttpException) {
                                // OkHttp's error body can be read only once, so this is the single
                                // place its text is consumed.
                                val jsonString = throwable.response()?.errorBody()?.string()
                                val gson = Gson()
                                error = gson.fromJson(jsonString, PetError::class.java)
                            }
                            // Found messages are copied into a new ArrayList; when none are
                            // present the second argument is null, so the state carries only the
                            // throwable.
                            moduleGroupState.setValue(ErrorState(throwable, error.getErrorValue()?.errorMessages?.let { ArrayList<String?>(it) }))
                        } catch (e: Exception) {
                            moduleGroupState.setValue(ErrorState(throwable))
                        }
                    }
                )
        )
    }

    /**
     * Both the slug list and the search word go into one Params, and the result has its own
     * taxonomySearchState.
     */
    fun searchByTaxonomy(taxonomyGroupSlugs: List<String>, searchWord: String) {
        disposables.add(
            searchPetProductUseCase.create(PetRecommendationSearchUseCase.Params(taxonomyGroupSlugs, searchWord))
                .observeOn(schedule)
                .doOnSubscribe { taxonomySearchState.setValue(Empty<PetRecommendationQueryResponse>()) }
                .subscribe(
                    { response -> taxonomySearchState.setValue(Success(response)) },
                    { throwable -> taxonomySearchState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Params take the group slug before the pet id, which is the reverse of the order used by
     * updateFrequency and updateVaccineLastDose.
     */
    fun answerQuestions(moduleGroupSlug: String, petId: String, questionsAnswersRequest: QuestionsAnswersRequest) {
        disposables.add(
            answerModuleGroupQuestionsUseCase.create(SaveQuestionsAnswersUseCase.Params(moduleGroupSlug, petId, questionsAnswersRequest))
                .observeOn(schedule)
                .doOnSubscribe { answerQuestionsState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> answerQuestionsState.setValue(Success(response)) },
                    { throwable -> answerQuestionsState.setValue(ErrorState(throwable)) }
                )
        )
    }

    /**
     * The fragment stays as the current value until dismissBottomSheet is called, so an observer
     * attached later still receives it.
     */
    fun showBottomSheet(bottomSheet: GroupModulesBottomSheetFragment) {
        bottomSheetState.setValue(bottomSheet)
    }

    /**
     * Writes frequencyState only, so frequency changes do not disturb the module-group or
     * last-dose observers.
     */
    fun updateFrequency(petId: String, slug: String, moduleId: Int, frequency: Frequency) {
        disposables.add(
            updateFrequencyUseCase.create(PetModuleFrequencyUseCase.Params(petId, slug, moduleId, frequency))
                .observeOn(schedule)
                .doOnSubscribe { frequencyState.setValue(Empty<PetModuleGroup>()) }
                .subscribe(
                    { response -> frequencyState.setValue(Success(response)) },
                    { throwable -> frequencyState.setValue(ErrorState(throwable)) }
                )
        )
    }
}
