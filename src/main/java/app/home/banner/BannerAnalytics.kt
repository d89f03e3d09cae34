/*
 * Shared constants for the banner click event: event name and screen name.
 */
package app.home.banner

internal object BannerAnalytics {
    const val EVENT_NAME = "click"
    const val SCREEN_NAME = "plano-de-saude-pet"
}
