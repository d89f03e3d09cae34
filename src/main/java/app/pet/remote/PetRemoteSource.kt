/*
 * Serves pet profile operations by forwarding each one to the remote pet service and returning
 * that service's Single unchanged. No method keeps state or transforms a response. A few reshape
 * their arguments first: one wraps a query string in a request object, one copies a list, one
 * swaps the order of two ids, and two pull a sku out of a request so it is sent both on its own
 * and inside the body.
 */
package app.pet.remote

import io.reactivex.Single
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import app.pet.api.PetProfileApi
import app.pet.network.PetApi
import app.request.Frequency
import app.request.QueryBasedRequest
import app.request.SkuDate
import app.request.VaccineDateRequest

class PetRemoteSource(
    val duckService: PetApi
) : PetProfileApi {

    override fun searchAutocomplete(searchWord: String): Single<PetAutocompleteSearchResponse> =
        duckService.searchAutocomplete(searchWord)

    override fun getModuleGroupByOption(
        petId: String,
        moduleGroupSlug: String,
        queryIndex: Int,
        sku: String
    ): Single<PetModuleGroup> =
        duckService.deleteModuleEntity(petId, moduleGroupSlug, queryIndex, sku)

    override fun getModuleGroup(petId: String, slug: String): Single<PetModuleGroup> =
        duckService.getPetBySlug(petId, slug)

    /**
     * The service takes the module group before the pet id, so the two strings are passed in the
     * opposite order from this method's parameters; matching the parameter order instead would put
     * each value in the other's slot.
     */
    override fun answerQuestions(
        petId: String,
        moduleGroup: String,
        questionsAnswers: QuestionsAnswersRequest
    ): Single<PetModuleGroup> =
        duckService.answerModuleQuestions(moduleGroup, petId, questionsAnswers)

    override fun manageModuleProducts(
        petId: String,
        moduleGroupSlug: String,
        queryIndex: Int,
        productSku: ManageModuleProductRequest
    ): Single<PetModuleGroup> =
        duckService.manageModuleProducts(petId, moduleGroupSlug, queryIndex, productSku)

    override fun getPetDetails(id: String): Single<PetDetailsResponse> =
        duckService.getPet(id)

    override fun queryRecommendations(
        taxonomyGroupSlugs: List<String>,
        searchWord: String
    ): Single<PetRecommendationQueryResponse> =
        duckService.searchRecommendations(taxonomyGroupSlugs.toList(), searchWord)

    override fun saveModuleForm(
        petId: String,
        slug: String,
        queryIndex: Int,
        vaccineLastDose: VaccineDateRequest
    ): Single<PetModuleGroup> =
        duckService.addModuleEntity(petId, slug, queryIndex, vaccineLastDose)

    /**
     * The product sku and its last-dose date go through as separate arguments, in the same order
     * they arrive.
     */
    override fun updateModuleChoice(
        petId: String,
        moduleGroupSlug: String,
        queryIndex: Int,
        productSku: String,
        productLastDose: SkuDate
    ): Single<PetModuleGroup> =
        duckService.updateProductEntity(petId, moduleGroupSlug, queryIndex, productSku, productLastDose)

    /**
     * The sku is read from the request and sent on its own as well as inside the whole request, in
     * the same way that fetchModule handles the frequency.
     */
    override fun loadModuleForm(
        petId: String,
        moduleGroupSlug: String,
        queryIndex: Int,
        vaccineLastDose: VaccineDateRequest
    ): Single<PetModuleGroup> =
        duckService.updateVaccineEntity(petId, moduleGroupSlug, queryIndex, vaccineLastDose.sku, vaccineLastDose)

    /**
     * The plain query string is wrapped in a QueryBasedRequest before the call, while
     * queryRecommendations passes its slugs and search word directly.
     */
    override fun getRecommendations(query: String): Single<PetRecommendationQueryResponse> =
        duckService.queryRecommendation(QueryBasedRequest(query))

    /**
     * frequency.itemSku is passed separately and also as part of the whole frequency object.
     */
    override fun fetchModule(
        petId: String,
        slug: String,
        queryIndex: Int,
        frequency: Frequency
    ): Single<PetModuleGroup> =
        duckService.updateModuleEntity(petId, slug, queryIndex, frequency.itemSku, frequency)
}
