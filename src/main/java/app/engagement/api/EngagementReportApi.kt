/*
 * Implements EngagementReportDataSource by posting the list of event maps as the request body.
 */
package app.engagement.api

import app.weldevex.data.EngagementReportDataSource
import retrofit2.http.Body
import retrofit2.http.POST

interface EngagementReportApi : EngagementReportDataSource {
    @POST("dy/report_engagement")
    override suspend fun sendEngagementReport(@Body events: List<@JvmSuppressWildcards HashMap<String, Any>>)
}
