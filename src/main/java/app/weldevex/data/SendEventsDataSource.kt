/*
 * Suspending contract that delivers already-mapped cart event maps in one call.
 */
package app.weldevex.data

interface SendEventsDataSource {
    suspend fun sendEvents(
        eventRequests: List<HashMap<String, Any>>
    )
}
