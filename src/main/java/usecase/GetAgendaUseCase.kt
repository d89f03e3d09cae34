/*
 * Fetches the agenda through RemoteFetcher once the LoggedUserUseCase base has a user to hand to
 * onUserLoaded.
 */
package usecase

import agenda.model.AgendaModel
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result
import app.remote.RemoteFetcher

/**
 * Loads the agenda of the logged-in user, by the user's public id.
 */
class GetAgendaUseCase(
    userRepository: UserRepository,
    private val agendaRepository: RemoteFetcher
) : LoggedUserUseCase<Unit, AgendaModel>(userRepository) {

    /**
     * params is ignored: only the user's publicId selects the agenda, and the fetcher's Result is
     * returned unchanged.
     */
    override suspend fun onUserLoaded(params: Unit?, user: UserModel): Result<AgendaModel> =
        agendaRepository.getAgenda(user.publicId)
}
