/*
 * Fixed service URL, app id and domain, read as compile-time constants.
 */
package app.core

object AppConfig {
    const val baseUrl = "https://api.storefront.example"
    const val appId = "YOUR_APP_ID"
    const val domain = "storefront.example"
}
