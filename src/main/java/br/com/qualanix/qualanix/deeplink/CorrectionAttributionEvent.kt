package br.com.qualanix.qualanix.deeplink

import analytics.events.TrackingEvent

/**
 * Adds no fields of its own. gId holds whichever click id the caller passes.
 */
class CorrectionAttributionEvent(
    eventName: String,
    eventCategory: String,
    gId: String
) : TrackingEvent(eventName = eventName, eventCategory = eventCategory, gId = gId)
