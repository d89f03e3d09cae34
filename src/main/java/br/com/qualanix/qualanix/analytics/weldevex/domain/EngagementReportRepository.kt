/*
 * Declares the repository contract for reporting a list of identified events as engagement.
 */
package br.com.qualanix.qualanix.analytics.weldevex.domain

import br.com.qualanix.qualanix.analytics.Event

interface EngagementReportRepository {
    suspend fun reportEngagement(identifiedEvents: List<Event.IdentifiedEvent>)
}
