/*
 * Loads the list of species options from the options API, subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetOptionsApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.OptionVO

class SpeciesOptionsUseCase(
  private val speciesRepository: PetOptionsApi,
  val scheduler: Scheduler
) : SingleFactory<List<OptionVO>, Unit?> {

  /**
   * params is never read, so callers may pass Unit or null.
   */
  override fun create(params: Unit?): Single<List<OptionVO>> =
    speciesRepository.getOptions().subscribeOn(scheduler)
}
