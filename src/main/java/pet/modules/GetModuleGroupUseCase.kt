/*
 * Fetches one pet module group by pet id and group slug, with the request subscribed on the
 * injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class GetModuleGroupUseCase(
  private var repository: PetProfileApi,
  val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, GetModuleGroupUseCase.Params> {

  /**
   * subscribeOn makes subscribing to the returned Single happen on scheduler rather than on the
   * subscriber's thread.
   */
  override fun create(param: Params): Single<PetModuleGroup> =
    repository.getModuleGroup(param.idPet, param.slug).subscribeOn(scheduler)

  data class Params(
    val idPet: String,
    val slug: String
  )
}
