package br.com.qualanix.qualanix.analytics.weldevex.domain

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.core.arch.domain.Result
import br.com.qualanix.qualanix.core.arch.domain.UseCase
import network.error.ErrorMapper

/**
 * Use case that passes identified events to the repository in one call and returns the outcome as
 * Result.
 */
class ReportCampaignEngagement(
    private val engagementReportRepository: EngagementReportRepository,
    errorMapper: ErrorMapper,
) : UseCase<List<Event.IdentifiedEvent>, Unit>(errorMapper) {
    override suspend fun execute(params: List<Event.IdentifiedEvent>): Result<Unit> =
        safeExecute { engagementReportRepository.reportEngagement(params) }
}
