/*
 * Reports campaign engagement by mapping the campaigns to request objects and fetching the current
 * session id, then passing both to the engagement data source in one call.
 */
package br.com.qualanix.qualanix.analytics.weldevex.data

import br.com.qualanix.qualanix.analytics.weldevex.domain.EngagementReportRepository
import tracking.model.CampaignEngagement

class EngagementReportRepositoryImpl(
    private val engagementReportDataSource: EngagementReportDataSource,
    private val sessionIdDataSource: SessionIdDataSource,
    private val requestMapper: EngagementReportRequestMapper
) : EngagementReportRepository {
    override suspend fun reportCampaignEngagement(campaigns: List<CampaignEngagement>) {
        val requestList = requestMapper.map(campaigns)
        // The id is nullable, and a null is passed on unchanged.
        val sessionId = sessionIdDataSource.getSessionId()
        engagementReportDataSource.report(requestList, sessionId)
    }
}
