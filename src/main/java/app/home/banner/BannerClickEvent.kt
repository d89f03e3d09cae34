/*
 * Analytics event for the banner click, using the event name as its category too and adding the
 * screen name attribute.
 */
package app.home.banner

import analytics.events.TrackingEvent

class BannerClickEvent : TrackingEvent(
    eventName = BannerAnalytics.EVENT_NAME,
    eventCategory = BannerAnalytics.EVENT_NAME,
    eventLabel = "home:banner:acesse-aqui"
) {
    override val stringAttributes get() = super.stringAttributes + ("screen_name" to BannerAnalytics.SCREEN_NAME)
}
