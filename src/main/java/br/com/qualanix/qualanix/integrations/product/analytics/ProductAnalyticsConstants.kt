/*
 * Holds the page name that ProductSearchEvent sends as its source.
 */
package br.com.qualanix.qualanix.integrations.product.analytics

object ProductAnalyticsConstants {
    const val pageName = "product_page"
}
