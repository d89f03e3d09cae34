/*
 * Opens the free-shipping rules page in WebViewActivity. open starts the intent from createIntent,
 * which rebuilds the URL on each call from the current fingerprint and freight info, so the values
 * are read at launch time. Query parameters are added in a fixed order, and a null or blank value
 * is skipped.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.identity.FingerprintProvider
import br.com.qualanix.qualanix.webview.WebViewActivity
import integration.FreightInfoRepository

class FreeShippingRuleLauncher constructor(
    private val freightInfoRepository: FreightInfoRepository,
    private val fingerprintRepository: FingerprintProvider,
) {

    fun open(context: Context) {
        context.startActivity(createIntent(context))
    }

    internal fun createIntent(context: Context): Intent {
        return WebViewActivity.createIntent(context, buildFreeShippingUrl())
    }

    private fun buildFreeShippingUrl(): String {
        return Uri.parse(FREE_SHIPPING_URL).buildUpon()
            .appendIfNotBlank(FINGERPRINT_PARAM, fingerprintRepository.getFingerprint())
            .appendIfNotBlank(ORDER_NUMBER_PARAM, freightInfoRepository.getOrderNumber())
            .appendIfNotBlank(ZIPCODE_PARAM, freightInfoRepository.getZipcode())
            .appendIfNotBlank(UTM_SOURCE_PARAM, freightInfoRepository.getUtmSource())
            .appendIfNotBlank(CHANNEL_PARAM, MOBILE_VALUE)
            .appendIfNotBlank(SUBCHANNEL_PARAM, ANDROID_VALUE)
            .build()
            .toString()
    }

    /**
     * Returns the same builder so calls chain. For example, a zipcode of "  " adds no zipcode key,
     * while "01000000" adds zipcode=01000000.
     */
    private fun Uri.Builder.appendIfNotBlank(key: String, value: String?): Uri.Builder {
        if (!value.isNullOrBlank()) {
            this.appendQueryParameter(key, value)
        }
        return this
    }

    private companion object {
        /**
         * The host is joined with FREE_SHIPPING_PATH, so changing that shared constant changes
         * this URL.
         */
        private const val FREE_SHIPPING_URL =
            "https://www.store.example$FREE_SHIPPING_PATH"

    }
}
