/*
 * Sends one click event to the router for each tracked promotion or home banner.
 */
package offers

import analytics.AnalyticsEvent
import analytics.AppRouter
import homemodel.HomeItemState
import homemodel.PromotionState

/** Reports the home screen's promotions and banner clicks to analytics. */
class OfferTracker(private val router: AppRouter) {

    fun trackPromotion(promotion: PromotionState?) {
        // A null promotion reports nothing.
        promotion ?: return
        // The label is the creative, or the name when the creative is null.
        router.track(AnalyticsEvent.ClickEvent("promotion", promotion.id, promotion.creative ?: promotion.name))
    }

    /**
     * A missing id or title is sent as an empty string.
     */
    fun trackBannerClick(banner: HomeItemState) =
        router.track(AnalyticsEvent.ClickEvent("home_banner", banner.id.orEmpty(), banner.title.orEmpty()))
}
