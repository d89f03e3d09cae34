package app.analytics.product

import analytics.events.TrackingEvent
import br.com.qualanix.qualanix.integrations.product.analytics.ProductAnalyticsConstants

/**
 * One product page interaction, written from ProductPageTracker's calls: the element's
 * colon-separated path is the label, the interaction (click, view_element, fill,
 * select_content) is the event's name and action, and the page is its category.
 */
class ProductAction(
    label: String,
    action: String
) : TrackingEvent(
    eventName = action,
    eventLabel = label,
    eventCategory = ProductAnalyticsConstants.pageName,
    eventAction = action
)
