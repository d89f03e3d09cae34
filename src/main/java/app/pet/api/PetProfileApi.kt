package app.pet.api

import app.request.Frequency
import app.request.SkuDate
import app.request.VaccineDateRequest
import io.reactivex.Single as j_2
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest

/**
 * Pet-scoped calls take the pet id as a String. Module calls add the group slug.
 */
interface PetProfileApi {
	fun searchAutocomplete(
		query: String
	): j_2<PetAutocompleteSearchResponse>
	
	/**
	 * moduleIndex selects one module within the group named by groupSlug.
	 */
	fun getModuleGroupByOption(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		optionSlug: String
	): j_2<PetModuleGroup>
	
	fun getModuleGroup(
		petId: String,
		groupSlug: String
	): j_2<PetModuleGroup>
	
	fun answerQuestions(
		petId: String,
		groupSlug: String,
		request: QuestionsAnswersRequest
	): j_2<PetModuleGroup>
	
	fun manageModuleProducts(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: ManageModuleProductRequest
	): j_2<PetModuleGroup>
	
	fun getPetDetails(
		petId: String
	): j_2<PetDetailsResponse>
	
	/**
	 * Takes explicit SKUs alongside the pet, unlike getRecommendations, which takes only the pet
	 * id.
	 */
	fun queryRecommendations(
		skus: List<String>,
		petId: String
	): j_2<PetRecommendationQueryResponse>
	
	fun saveModuleForm(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: VaccineDateRequest
	): j_2<PetModuleGroup>
	
	fun updateModuleChoice(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		option: String,
		skuDate: SkuDate
	): j_2<PetModuleGroup>
	
	/**
	 * Same parameters as saveModuleForm, including a VaccineDateRequest body.
	 */
	fun loadModuleForm(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		request: VaccineDateRequest
	): j_2<PetModuleGroup>
	
	fun getRecommendations(
		petId: String
	): j_2<PetRecommendationQueryResponse>
	
	fun fetchModule(
		petId: String,
		groupSlug: String,
		moduleIndex: Int,
		question: Frequency
	): j_2<PetModuleGroup>
}
