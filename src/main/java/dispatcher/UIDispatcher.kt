/*
 * Builds analytics click events from home screen data and sends each one through the router's
 * track.
 */
package dispatcher

import analytics.AnalyticsEvent
import analytics.AppRouter

/** Sends the home screen's clicks to analytics. */
class UIDispatcher(private val router: AppRouter) {

    /**
     * Example: section "promo", type "banner" and position 2 give "home_promo", then
     * "<cardTitle>:banner:2", then id, title and label joined by colons.
     */
    fun trackCardClick(
        cardTitle: String,
        title: String,
        type: String,
        id: String,
        label: String,
        section: String,
        position: Int
    ) = router.track(AnalyticsEvent.ClickEvent("home_$section", "$cardTitle:$type:$position", "$id:$title:$label"))

    fun trackProductClick(title: String, query: String) =
        router.track(AnalyticsEvent.ClickEvent("home_products", title, query))
}
