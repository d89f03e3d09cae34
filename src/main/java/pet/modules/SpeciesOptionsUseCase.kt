package pet.modules

import app.pet.api.PetOptionsApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.OptionVO

class SpeciesOptionsUseCase(
  private val speciesRepository: PetOptionsApi,
  val scheduler: i_2
) : SingleFactory<List<OptionVO>, Unit> {

  /**
   * params is never read, so callers may pass null or Unit.
   */
  override fun execute(params: Unit?): j_2<List<OptionVO>> =
    speciesRepository.getOptions().o(scheduler)
}
