package br.com.qualanix.qualanix.deeplink

import analytics.events.TrackingEvent

/**
 * Adds no fields of its own. The label carries whichever click id (gId) the caller passes.
 */
class CorrectionAttributionEvent(
    eventName: String,
    eventCategory: String,
    gId: String
) : TrackingEvent(eventName = eventName, eventCategory = eventCategory, eventLabel = gId)
