/*
 * Runs a pet autocomplete search for one search word and subscribes to the profile API's request
 * on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse

class PetAutocompleteSearchUseCase(
  private val petDetailsRepository: PetProfileApi,
  private val scheduler: Scheduler
) : SingleFactory<PetAutocompleteSearchResponse, PetAutocompleteSearchUseCase.Params> {

  /**
   * searchWord is passed as the query unchanged, and blank input is not filtered here.
   */
  override fun create(param: Params): Single<PetAutocompleteSearchResponse> =
    petDetailsRepository.searchAutocomplete(query = param.searchWord)
      .subscribeOn(scheduler)

  data class Params(
    val searchWord: String
  )
}
