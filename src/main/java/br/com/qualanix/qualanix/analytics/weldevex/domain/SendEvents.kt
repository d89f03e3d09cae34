package br.com.qualanix.qualanix.analytics.weldevex.domain

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.core.arch.domain.Result
import br.com.qualanix.qualanix.core.arch.domain.UseCase
import network.error.ErrorMapper

/**
 * Use case that passes one batch of cart item events to the repository in a single call, returning
 * Result.
 */
class SendEvents(
    private val sendEventsRepository: SendEventsRepository,
    errorMapper: ErrorMapper,
) : UseCase<List<Event.CartItemEvent>, Unit>(errorMapper) {
    override suspend fun execute(params: List<Event.CartItemEvent>): Result<Unit> =
        safeExecute { sendEventsRepository.sendEvents(params) }
}
