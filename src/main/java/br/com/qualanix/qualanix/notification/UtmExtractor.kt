/*
 * Reads utm_campaign, utm_medium and utm_source from a URL's query string and stores them in
 * PreferencesStore under those same keys. It returns them as a Triple ordered campaign, medium,
 * source, with missing values turned into empty strings. When none of the three is non-blank,
 * nothing is written and null is returned. A null url also gives null.
 */
package br.com.qualanix.qualanix.notification

import android.net.Uri
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import kotlin.Triple

private const val UTM_CAMPAIGN = "utm_campaign"
private const val UTM_MEDIUM = "utm_medium"
private const val UTM_SOURCE = "utm_source"

class UtmExtractor(
    private val preferenceUtils: PreferencesStore
) {

    fun extractUtms(url: String?): Triple<String, String, String>? {
        return url?.let(Uri::parse)?.let { uri ->
            val campaign = uri.getQueryParameter(UTM_CAMPAIGN)
            val medium = uri.getQueryParameter(UTM_MEDIUM)
            val source = uri.getQueryParameter(UTM_SOURCE)
            // Blank values count as absent, so a URL with only "?utm_medium=" stores nothing and
            // returns null.
            val hasNoUtmParams = !campaign.isNotNullOrBlank() && !medium.isNotNullOrBlank() && !source.isNotNullOrBlank()
            // As soon as one UTM parameter is present, all three are stored (missing ones as null)
            if (campaign.isNotNullOrBlank() || !hasNoUtmParams) {
                preferenceUtils.putString(UTM_CAMPAIGN, campaign)
            }
            if (medium.isNotNullOrBlank() || !hasNoUtmParams) {
                preferenceUtils.putString(UTM_MEDIUM, medium)
            }
            if (source.isNotNullOrBlank() || !hasNoUtmParams) {
                preferenceUtils.putString(UTM_SOURCE, source)
            }

            // For example, "?utm_source=push" returns Triple("", "", "push"), while campaign and
            // medium are written as null.
            if (!hasNoUtmParams) Triple(campaign ?: "", medium ?: "", source ?: "") else null
        }
    }
}
