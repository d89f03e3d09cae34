/*
 * Sets up the AppsFlyer SDK and turns its link callbacks into in-app navigation. initialize
 * configures and starts the SDK, then logs app_visit. Two listeners feed the link string to
 * DeepLinkNavigation: one for links opened while the app runs, one for the first-launch
 * conversion. Failed lookups go to GlobalExceptionLogger as OneLinkException.
 */
package app.analytics.appsflyer

import android.app.Application
import app.logging.GlobalExceptionLogger
import br.com.qualanix.foundation.analytics.apps_flyer.OneLinkException
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class AppsFlyerDeepLinkHandler(
        private val appsFlyerLib: AppsFlyerLib,
        private val application: Application,
        private val navigation: DeepLinkNavigation
) {
    /**
     * Call once at startup. publicId becomes the AppsFlyer customer user ID, and brazeDeviceId is
     * sent as additional data under brazeCustomerId.
     */
    fun initialize(
            publicId: String,
            key: String,
            brazeDeviceId: String
    ) {
        val additionalData: HashMap<String, Any> = hashMapOf("brazeCustomerId" to brazeDeviceId)
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.init(key, null, application)
        appsFlyerLib.setAdditionalData(additionalData)
        appsFlyerLib.setCustomerUserId(publicId)
        appsFlyerLib.addPushNotificationDeepLinkPath("af_push_link")
        registerDeepLinkListeners()
        // The listeners are registered before start so that the link resolved during this launch
        // reaches them. Starting first could deliver that callback with nothing subscribed.
        appsFlyerLib.start(application)

        appsFlyerLib.logEvent(application, "app_visit", emptyMap())
    }

    private fun registerDeepLinkListeners() {
        appsFlyerLib.subscribeForDeepLink(object : DeepLinkListener {
            override fun onDeepLinking(result: DeepLinkResult) {
                when (result.status) {
                    DeepLinkResult.Status.FOUND -> {
                        // deep_link_value wins over af_dp. If both are missing or not strings, the
                        // result is null and no navigation happens.
                        val deepLinkStr = (result.deepLink.clickEvent.opt("deep_link_value") as? String)
                                ?: (result.deepLink.clickEvent.opt("af_dp") as? String)
                        deepLinkStr?.let { navigation.navigateToDeepLink(it) }
                    }
                    DeepLinkResult.Status.NOT_FOUND -> {
                        // This is logged only when the click carried a link string. Otherwise the
                        // miss is silent, and the same holds for the error branch below.
                        result.deepLink
                                .getStringValue("link")
                                ?.let { GlobalExceptionLogger.logException(OneLinkException("OneLink Not Found", it)) }
                    }
                    else -> {
                        result.deepLink
                                .getStringValue("link")
                                ?.let { GlobalExceptionLogger.logException(OneLinkException("OneLink Error (${result.error.name})", it)) }
                    }
                }
            }
        })

        appsFlyerLib.registerConversionListener(application, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                // Only first-launch data navigates, which gives a deferred deep link after
                // install. The comparison to true also rules out a null map and a String "true".
                if (conversionData?.get("is_first_launch") == true) {
                    val afDp = (conversionData["deep_link_value"] as? String)
                            ?: (conversionData["af_dp"] as? String)
                    afDp?.let { navigation.navigateToDeepLink(it) }
                }
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
            }

            // Both failure callbacks log the SDK's error text, with the callback's name in the
            // link slot to tell them apart.
            override fun onAttributionFailure(error: String?) {
                GlobalExceptionLogger.logException(
                        OneLinkException(
                                "OneLink Error ($error)",
                                "onAttributionFailure"
                        )
                )
            }

            override fun onConversionDataFail(error: String?) {
                GlobalExceptionLogger.logException(
                        OneLinkException(
                                "OneLink Error ($error)",
                                "onConversionDataFail"
                        )
                )
            }
        })
    }
}
