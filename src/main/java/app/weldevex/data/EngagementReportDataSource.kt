/*
 * Suspending contract that sends an already-mapped list of engagement maps.
 */
package app.weldevex.data

interface EngagementReportDataSource {
    suspend fun sendEngagementReport(
        engagementRequest: List<HashMap<String, Any>>
    )
}
