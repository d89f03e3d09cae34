/*
 * Forwards each tracking event to AppsFlyer under the event's own name, tagged as product content
 * priced in BRL.
 */
package app.analytics.appsflyer

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import android.app.Application
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib

class ProductEventTracker(
        private val appsFlyerLib: AppsFlyerLib,
        private val application: Application
) : EventTracker {

    override fun track(eventData: TrackingEvent) {
        // The attributes are copied first, so the two fixed keys override any attribute of the
        // same name.
        val parameters = eventData.attributes.toMutableMap().also {
            it[AFInAppEventParameterName.CONTENT_TYPE] = "product"
            it[AFInAppEventParameterName.CURRENCY] = "BRL"
        }

        appsFlyerLib.logEvent(application, eventData.name, parameters)
    }
}
