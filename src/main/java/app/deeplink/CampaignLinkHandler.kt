/*
 * Reads campaign query parameters from an incoming deep-link Uri. The three UTM values are written
 * to KeyValueStorage under keys matching their parameter names. The gclid and gbraid values go to
 * CampaignIdTracker instead, each checked on its own and independent of the UTM step.
 */
package app.deeplink

import android.net.Uri
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import app.storage.KeyValueStorage

class CampaignLinkHandler(
    private val storage: KeyValueStorage,
    private val campaignIdTracker: CampaignIdTracker,
) : DeepLinkHandler {
    override fun handle(data: Uri) {
        val utmMedium = data.getQueryParameter("utm_medium")
        val utmSource = data.getQueryParameter("utm_source")
        val utmCampaign = data.getQueryParameter("utm_campaign")
        val gclidValue = data.getQueryParameter("gclid")
        val gbraidValue = data.getQueryParameter("gbraid")

        // As soon as one UTM parameter is present, all three are stored, including missing ones
        val hasUtmParameters = utmMedium.isNotNullOrBlank() || utmSource.isNotNullOrBlank() || utmCampaign.isNotNullOrBlank()

        if (utmMedium.isNotNullOrBlank() || hasUtmParameters) {
            // Can write null, e.g. a link with only utm_source=news still writes utm_medium and
            // utm_campaign as the null getQueryParameter returns for absent keys.
            storage.putString("utm_medium", utmMedium)
        }
        if (utmSource.isNotNullOrBlank() || hasUtmParameters) {
            storage.putString("utm_source", utmSource)
        }
        if (utmCampaign.isNotNullOrBlank() || hasUtmParameters) {
            storage.putString("utm_campaign", utmCampaign)
        }

        if (gclidValue.isNotNullOrBlank()) {
            // The check just above keeps the !! from throwing; gbraid below is handled the same
            // way, and a link may carry both.
            campaignIdTracker.trackGclid(gclidValue!!)
        }
        if (gbraidValue.isNotNullOrBlank()) {
            campaignIdTracker.trackGbraid(gbraidValue!!)
        }
    }
}
