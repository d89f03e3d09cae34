/*
 * Passes identified events, one at a time or in batches, on to ReportCampaignEngagement on
 * coroutines launched from a scope built on the injected dispatcher. track picks the path by event
 * type, and both paths end in a single execute call that takes a list.
 */
package br.com.qualanix.qualanix.analytics.weldevex.tracker

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import br.com.qualanix.qualanix.analytics.weldevex.domain.ReportCampaignEngagement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EngagementReportTracker(
    private val reportCampaignEngagement: ReportCampaignEngagement,
    private val dispatcher: CoroutineDispatcher
) : EventTracker {
    private val scope = CoroutineScope(dispatcher)

    override fun track(event: Event) {
        // Other event types are ignored.
        when (event) {
            is Event.IdentifiedEvent -> sendEngagementReportEvent(event)
            is Event.IdentifiedEventBatch -> sendMultipleEngagementReportEvent(event)
            else -> Unit
        }
    }

    private fun sendEngagementReportEvent(event: Event.IdentifiedEvent) {
        scope.launch {
            // A single event is wrapped in a one-element list to fit the use case's list
            // parameter, and the returned Result is not read.
            reportCampaignEngagement.execute(listOf(event))
        }
    }

    private fun sendMultipleEngagementReportEvent(event: Event.IdentifiedEventBatch) {
        scope.launch {
            reportCampaignEngagement.execute(event.events)
        }
    }
}
