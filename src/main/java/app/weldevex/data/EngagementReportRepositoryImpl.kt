/*
 * Implements the engagement repository by mapping identified events with EngagementRequestMapper
 * and passing the whole list to the data source in a single suspending call.
 */
package app.weldevex.data

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.weldevex.domain.EngagementReportRepository

internal class EngagementReportRepositoryImpl(
    private val engagementReportDataSource: EngagementReportDataSource,
    private val requestMapper: EngagementRequestMapper
) : EngagementReportRepository {

    override suspend fun reportEngagement(events: List<Event.IdentifiedEvent>) {
        // Nothing here catches errors, so data-source failures reach the caller.
        engagementReportDataSource.sendEngagementReport(engagementRequest = requestMapper.mapToRequests(events))
    }
}
