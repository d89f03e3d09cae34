package app.pet.network

import Jf.a_2
import Jf.b_2
import Jf.f_2
import Jf.k_2
import Jf.l_2
import Jf.o_2
import Jf.p_2
import Jf.q_2
import Jf.r_2
import Jf.s_2
import Jf.t_2
import app.request.Frequency
import app.request.QueryBasedRequest
import app.request.SkuDate
import app.request.VaccineDateRequest
import be.j_2
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import okhttp3.RequestBody
import okhttp3.w_2
import pet.response.PetResponse2

interface PetApi {

    @f_2("/pet/{id}")
    @k_2(
        "Content-Type: application/json; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * uuid is nullable and fills the {id} path segment.
     */
    fun getPet(@s_2("id") uuid: String?): j_2<PetDetailsResponse>

    @f_2("/pet/{id}/{slug}")
    fun getPetBySlug(@s_2("id") id: String?, @s_2("slug") slug: String?): j_2<PetModuleGroup>

    @p_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{vaccineSlug}")
    fun updateVaccineEntity(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @s_2("vaccineSlug") vaccineSlug: String,
        @a_2 vaccineDateRequest: VaccineDateRequest
    ): j_2<PetModuleGroup>

    @p_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{productSku}")
    fun updateProductEntity(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @s_2("productSku") productSku: String,
        @a_2 frequency: SkuDate
    ): j_2<PetModuleGroup>

    @o_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities")
    fun addModuleEntity(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @a_2 vaccineDateRequest: VaccineDateRequest
    ): j_2<PetModuleGroup>

    /**
     * Same path shape as updateVaccineEntity and updateProductEntity. The last segment may hold
     * either a SKU or a vaccine slug, and the body is a Frequency.
     */
    @p_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{productSkuOrVaccineSlug}")
    fun updateModuleEntity(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @s_2("productSkuOrVaccineSlug") productSkuOrVaccineSlug: String,
        @a_2 vaccineDateRequest: Frequency
    ): j_2<PetModuleGroup>

    /**
     * The last segment is named sku, but it sits where the update calls put a vaccine slug.
     */
    @b_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{sku}")
    fun deleteModuleEntity(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @s_2("sku") sku: String
    ): j_2<PetModuleGroup>

    @l_2
    @o_2("pet")
    fun createPet(
        @r_2 jsonMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @q_2 file: w_2.c_2?
    ): j_2<PetResponse2>

    /**
     * Parameter order differs from the path: moduleGroup comes first and petId second, so callers
     * must keep that order.
     */
    @o_2("/pet/{petId}/module_group/{moduleGroup}/answer_questions")
    fun answerModuleQuestions(
        @s_2("moduleGroup") moduleGroup: String,
        @s_2("petId") petId: String,
        @a_2 request: QuestionsAnswersRequest
    ): j_2<PetModuleGroup>

    @f_2("/recommendation/search")
    @k_2(
        "Content-Type: application/json; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * Only the taxonomies values are marked encoded, so they must arrive already URL-encoded. q
     * carries no such flag.
     */
    fun searchRecommendations(
        @t_2(value = "taxonomies[]", encoded = true) taxonomies: List<String>,
        @t_2(value = "q") query: String,
    ): j_2<PetRecommendationQueryResponse>

    @f_2("/autocomplete")
    fun searchAutocomplete(@t_2(value = "q") query: String): j_2<PetAutocompleteSearchResponse>

    @o_2("/recommendation/query_based")
    fun queryRecommendation(@a_2 search: QueryBasedRequest): j_2<PetRecommendationQueryResponse>

    /**
     * Same path and verb annotation as addModuleEntity; only the body type differs.
     */
    @o_2("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities")
    fun manageModuleProducts(
        @s_2("petId") petId: String,
        @s_2("groupSlug") groupSlug: String,
        @s_2("moduleId") moduleId: Int,
        @a_2 manageModuleProductRequest: ManageModuleProductRequest
    ): j_2<PetModuleGroup>
}
