package app.home.banner

import analytics.events.TrackingEvent

/**
 * Category reuses the event name, and the label is fixed here.
 */
class BannerClickEvent : TrackingEvent(
    eventName = BannerAnalytics.EVENT_NAME,
    screenName = BannerAnalytics.SCREEN_NAME,
    category = BannerAnalytics.EVENT_NAME,
    label = "home:banner:acesse-aqui"
)
