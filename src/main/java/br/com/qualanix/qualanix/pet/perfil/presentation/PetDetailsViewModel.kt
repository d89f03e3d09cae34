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
 * Holds one UI state per pet-profile operation. Each public action runs a single use case and maps
 * its outcome to Empty, Success or ErrorState on the matching state.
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
    private val schedule: be.i_2
) : BaseViewModel() {

    /**
     * The mutable states stay private. The get...State methods expose them as read-only LiveData,
     * so only this class changes them.
     */
    private val petDetailsState = MutableLiveData<UiState<PetDetailsResponse>>()
    private val recommendationsState = MutableLiveData<UiState<PetRecommendationQueryResponse>>()
    /**
     * Kept apart from recommendationsState even though both hold the same type, so taxonomy search
     * results and query recommendations never overwrite each other.
     */
    private val taxonomySearchState = MutableLiveData<UiState<PetRecommendationQueryResponse>>()
    private val autocompleteState = MutableLiveData<UiState<PetAutocompleteSearchResponse>>()
    /**
     * Both addProduct and deleteProduct write this state, so an observer cannot tell which call a
     * result belongs to. Only addProduct attaches API error messages to its ErrorState.
     */
    private var moduleGroupState = MutableLiveData<UiState<PetModuleGroup>>()
    private val frequencyState = MutableLiveData<UiState<PetModuleGroup>>()
    /**
     * Shared by the product and vaccine last-dose updates. A result here may come from either
     * call.
     */
    private val lastDoseState = MutableLiveData<UiState<PetModuleGroup>>()
    private val answerQuestionsState = MutableLiveData<UiState<PetModuleGroup>>()
    /**
     * Null means no sheet is shown. dismissBottomSheet sets it to null and showBottomSheet sets
     * the fragment, so observers must handle null.
     */
    private val bottomSheetState = MutableLiveData<GroupModulesBottomSheetFragment?>()

    /**
     * Reports through moduleGroupState, the same state addProduct uses, but failures carry only
     * the throwable.
     */
    fun deleteProduct(deleteProductParams: UpdateModuleProductUseCase.ModuleProductParams) {
        getCompositeDisposable().c(
            deleteModuleProductUseCase.execute(deleteProductParams)
                .j(schedule)
                .c { moduleGroupState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> moduleGroupState.r(Success(response)) },
                    { throwable -> moduleGroupState.r(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Product and vaccine last-dose updates share lastDoseState. Only the params built here
     * differ.
     */
    fun updateProductLastDose(petId: String, moduleGroupSlug: String, moduleId: Int, productSku: String, productLastDose: SkuDate) {
        getCompositeDisposable().c(
            updateProductLastDoseUseCase.execute(PetModuleProductUseCase.ProductLastDoseParams(petId, moduleGroupSlug, moduleId, productSku, productLastDose))
                .j(schedule)
                .c { lastDoseState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> lastDoseState.r(Success(response)) },
                    { throwable -> lastDoseState.r(ErrorState(throwable)) }
                )
        )
    }

    fun loadAutocompleteSuggestions(searchWord: String) {
        getCompositeDisposable().c(
            getAutocompleteSuggestionsUseCase.execute(PetAutocompleteSearchUseCase.PetAutocompleteSearchParams(searchWord))
                .j(schedule)
                .c { autocompleteState.r(Empty<PetAutocompleteSearchResponse>()) }
                .m(
                    { response -> autocompleteState.r(Success(response)) },
                    { throwable -> autocompleteState.r(ErrorState(throwable)) }
                )
        )
    }

    /**
     * Reports through lastDoseState, the same state as updateProductLastDose.
     */
    fun updateVaccineLastDose(petId: String, slug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        getCompositeDisposable().c(
            updateVaccineLastDoseUseCase.execute(PetModuleVaccineUseCase.ModuleVaccineParams(petId, slug, moduleId, vaccineLastDose))
                .j(schedule)
                .c { lastDoseState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> lastDoseState.r(Success(response)) },
                    { throwable -> lastDoseState.r(ErrorState(throwable)) }
                )
        )
    }

    fun loadPetDetails(id: String) {
        getCompositeDisposable().c(
            petDetailsUseCase.execute(PetDetailsUseCase.PetDetailsParams(id))
                .j(schedule)
                .c { petDetailsState.r(Empty<PetDetailsResponse>()) }
                .m(
                    { response -> petDetailsState.r(Success(response)) },
                    { throwable -> petDetailsState.r(ErrorState(throwable)) }
                )
        )
    }

    fun loadRecommendations(query: String) {
        getCompositeDisposable().c(
            petRecommendationsQueryUseCase.execute(PetRecommendationQueryUseCase.RecommendationQueryParams(query))
                .j(schedule)
                .c { recommendationsState.r(Empty<PetRecommendationQueryResponse>()) }
                .m(
                    { response -> recommendationsState.r(Success(response)) },
                    { throwable -> recommendationsState.r(ErrorState(throwable)) }
                )
        )
    }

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
     * Clearing to null tells observers to close the sheet. The fragment set by showBottomSheet is
     * no longer held here.
     */
    fun dismissBottomSheet() {
        bottomSheetState.r(null)
    }

    fun addProduct(addProductParams: ManageModuleProductUseCase.ManageModuleProductParams) {
        getCompositeDisposable().c(
            addModuleProductUseCase.execute(
                addProductParams
            )
                .j(schedule)
                .c { moduleGroupState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> moduleGroupState.r(Success(response)) },
                    { throwable ->
                        // The API error body carries the SKU error messages shown with the error state
                        var error = PetError(null)
                        // A failure while reading or parsing the error body lands in the catch,
                        // which still sets an ErrorState with the original throwable but no SKU
                        // messages. The observer gets an error state either way.
                        try {
                            if (throwable is HttpException) {
                                // errorBody() exists only for HTTP failures, and string() consumes
                                // the body stream, so the body is read once here and parsed
                                // straight away.
                                val jsonString = throwable.response()?.errorBody()?.string()
                                val gson = Gson()
                                error = gson.fromJson(jsonString, PetError::class.java)
                            }
                            // For non-HTTP failures, error is still the PetError(null)
                            // placeholder, so the messages passed here come from that placeholder
                            // and not from a response body.
                            moduleGroupState.r(ErrorState(throwable, error.errorValue?.errorMessagesList))
                        } catch (e: Exception) {
                            moduleGroupState.r(ErrorState(throwable))
                        }
                    }
                )
        )
    }

    /**
     * The slugs and the search word go into one params object, and results land in
     * taxonomySearchState, not recommendationsState.
     */
    fun searchByTaxonomy(taxonomyGroupSlugs: List<String>, searchWord: String) {
        getCompositeDisposable().c(
            searchPetProductUseCase.execute(PetRecommendationSearchUseCase.RecommendationSearchParams(taxonomyGroupSlugs, searchWord))
                .j(schedule)
                .c { taxonomySearchState.r(Empty<PetRecommendationQueryResponse>()) }
                .m(
                    { response -> taxonomySearchState.r(Success(response)) },
                    { throwable -> taxonomySearchState.r(ErrorState(throwable)) }
                )
        )
    }

    fun answerQuestions(moduleGroupSlug: String, petId: String, questionsAnswersRequest: QuestionsAnswersRequest) {
        getCompositeDisposable().c(
            answerModuleGroupQuestionsUseCase.execute(SaveQuestionsAnswersUseCase.QuestionsAnswersParams(moduleGroupSlug, petId, questionsAnswersRequest))
                .j(schedule)
                .c { answerQuestionsState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> answerQuestionsState.r(Success(response)) },
                    { throwable -> answerQuestionsState.r(ErrorState(throwable)) }
                )
        )
    }

    fun showBottomSheet(bottomSheet: GroupModulesBottomSheetFragment) {
        bottomSheetState.r(bottomSheet)
    }

    fun updateFrequency(petId: String, slug: String, moduleId: Int, frequency: Frequency) {
        getCompositeDisposable().c(
            updateFrequencyUseCase.execute(PetModuleFrequencyUseCase.ModuleFrequencyParams(petId, slug, moduleId, frequency))
                .j(schedule)
                .c { frequencyState.r(Empty<PetModuleGroup>()) }
                .m(
                    { response -> frequencyState.r(Success(response)) },
                    { throwable -> frequencyState.r(ErrorState(throwable)) }
                )
        )
    }
}
