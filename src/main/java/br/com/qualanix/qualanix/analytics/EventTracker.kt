/*
 * Common contract for analytics sinks that accept an Event to record.
 */
package br.com.qualanix.qualanix.analytics

interface EventTracker {
    fun track(event: Event)
}
