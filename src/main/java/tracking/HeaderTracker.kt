/*
 * Tracking contract for header item clicks, search clicks and status views.
 */
package tracking

interface HeaderTracker {
    fun trackItemClick(item: String, screenName: String)
    fun trackSearchClick(screenName: String)
    fun trackStatusView(status: String, screenName: String)
}
