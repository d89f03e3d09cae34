/*
 * Retrofit declaration of the pet profile, module entity, recommendation and autocomplete
 * endpoints. Each one emits a single response as an RxJava Single. Paths that start with a slash
 * resolve from the host root, dropping any path in the base URL, while createPet's relative "pet"
 * resolves under the base URL's path. The module entity calls all share one URL shape under a pet,
 * module group and module id.
 */
package app.pet.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import app.request.Frequency
import app.request.QueryBasedRequest
import app.request.SkuDate
import app.request.VaccineDateRequest
import io.reactivex.Single
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest
import okhttp3.RequestBody
import okhttp3.MultipartBody
import pet.response.PetResponse

interface PetApi {

    @GET("/pet/{id}")
    @Headers(
        "Content-Type: application/json; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * Retrofit URL-encodes path values, so a slash inside uuid stays inside one segment.
     */
    fun getPet(@Path("id") uuid: String?): Single<PetDetailsResponse>

    @GET("/pet/{id}/{slug}")
    fun getPetBySlug(@Path("id") id: String?, @Path("slug") slug: String?): Single<PetModuleGroup>

    /**
     * The three PUT methods below build the same URL shape. Only the HTTP body type differs, and
     * the path names matter only for binding the arguments.
     */
    @PUT("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{vaccineSlug}")
    fun updateVaccineEntity(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Path("vaccineSlug") vaccineSlug: String,
        @Body vaccineDateRequest: VaccineDateRequest
    ): Single<PetModuleGroup>

    @PUT("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{productSku}")
    fun updateProductEntity(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Path("productSku") productSku: String,
        @Body frequency: SkuDate
    ): Single<PetModuleGroup>

    /**
     * manageModuleProducts posts to this same URL. The two requests differ only in their body.
     */
    @POST("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities")
    fun addModuleEntity(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Body vaccineDateRequest: VaccineDateRequest
    ): Single<PetModuleGroup>

    @PUT("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{productSkuOrVaccineSlug}")
    fun updateModuleEntity(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Path("productSkuOrVaccineSlug") productSkuOrVaccineSlug: String,
        @Body vaccineDateRequest: Frequency
    ): Single<PetModuleGroup>

    @DELETE("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities/{sku}")
    fun deleteModuleEntity(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Path("sku") sku: String
    ): Single<PetModuleGroup>

    /**
     * Each map entry becomes a named form part. Retrofit skips a null file, and the request then
     * holds only the map's parts.
     */
    @Multipart
    @POST("pet")
    fun createPet(
        @PartMap jsonMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Single<PetResponse>

    /**
     * Callers pass moduleGroup before petId, the reverse of the URL order. Retrofit binds by name,
     * so the URL itself is unaffected.
     */
    @POST("/pet/{petId}/module_group/{moduleGroup}/answer_questions")
    fun answerModuleQuestions(
        @Path("moduleGroup") moduleGroup: String,
        @Path("petId") petId: String,
        @Body request: QuestionsAnswersRequest
    ): Single<PetModuleGroup>

    @GET("/recommendation/search")
    @Headers(
        "Content-Type: application/json; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * Each list item becomes its own taxonomies[] parameter, e.g. [a, b] gives
     * taxonomies[]=a&taxonomies[]=b. encoded = true leaves these values unescaped, so callers must
     * escape them.
     */
    fun searchRecommendations(
        @Query(value = "taxonomies[]", encoded = true) taxonomies: List<String>,
        @Query(value = "q") query: String,
    ): Single<PetRecommendationQueryResponse>

    @GET("/autocomplete")
    fun searchAutocomplete(@Query(value = "q") query: String): Single<PetAutocompleteSearchResponse>

    @POST("/recommendation/query_based")
    fun queryRecommendation(@Body search: QueryBasedRequest): Single<PetRecommendationQueryResponse>

    @POST("/pet/{petId}/module_group/{groupSlug}/modules/{moduleId}/entities")
    fun manageModuleProducts(
        @Path("petId") petId: String,
        @Path("groupSlug") groupSlug: String,
        @Path("moduleId") moduleId: Int,
        @Body manageModuleProductRequest: ManageModuleProductRequest
    ): Single<PetModuleGroup>
}
