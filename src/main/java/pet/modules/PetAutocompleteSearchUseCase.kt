package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse

class PetAutocompleteSearchUseCase(
  private val petDetailsRepository: PetProfileApi,
  private val scheduler: i_2
) : SingleFactory<PetAutocompleteSearchResponse, PetAutocompleteSearchUseCase.Params> {

  /**
   * searchWord is forwarded as is; nothing here trims it or rejects an empty string before the
   * request.
   */
  override fun execute(param: Params): j_2<PetAutocompleteSearchResponse> =
    petDetailsRepository.searchAutocomplete(query = param.searchWord)
      .o(scheduler)

  data class Params(
    val searchWord: String
  )
}
