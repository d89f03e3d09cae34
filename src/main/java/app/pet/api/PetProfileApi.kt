/*
 * Declares the pet profile calls, each returning an RxJava Single that emits one result or an
 * error. Most calls address a module group by petId and groupSlug, and several narrow it to one
 * module by moduleIndex. The calls that read or change a group all emit a PetModuleGroup, so
 * callers can re-render from the response. Two calls return recommendations for a pet as a
 * PetRecommendationQueryResponse.
 */
package app.pet.api

import app.request.Frequency
import app.request.SkuDate
import app.request.VaccineDateRequest
import io.reactivex.Single
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest

interface PetProfileApi {
	fun searchAutocomplete(
		query: String
	): Single<PetAutocompleteSearchResponse>
	
	fun getModuleGroupByOption(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		optionSlug: String
	): Single<PetModuleGroup>
	
	fun getModuleGroup(
		petId: String,
		groupSlug: String
	): Single<PetModuleGroup>
	
	fun answerQuestions(
		petId: String,
		groupSlug: String,
		request: QuestionsAnswersRequest
	): Single<PetModuleGroup>
	
	fun manageModuleProducts(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: ManageModuleProductRequest
	): Single<PetModuleGroup>
	
	fun getPetDetails(
		petId: String
	): Single<PetDetailsResponse>
	
	/**
	 * Unlike getRecommendations, which takes only petId, this call also sends a list of SKUs.
	 */
	fun queryRecommendations(
		skus: List<String>,
		petId: String
	): Single<PetRecommendationQueryResponse>
	
	fun saveModuleForm(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: VaccineDateRequest
	): Single<PetModuleGroup>
	
	/**
	 * Unlike the other module calls, this one takes the option and skuDate as separate arguments
	 * rather than one request object.
	 */
	fun updateModuleChoice(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		option: String,
		skuDate: SkuDate
	): Single<PetModuleGroup>
	
	fun loadModuleForm(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: VaccineDateRequest
	): Single<PetModuleGroup>
	
	fun getRecommendations(
		petId: String
	): Single<PetRecommendationQueryResponse>
	
	fun fetchModule(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		question: Frequency
	): Single<PetModuleGroup>
}
