/*
 * Writes one debug log entry for a tracking event, framed by asterisk lines, under the
 * ANALYTICS_LOGS tag.
 */
package util

import analytics.events.TrackingEvent
import android.util.Log
import java.util.Locale

fun logEvent(framework: String, eventData: TrackingEvent) {
    val message = listOf(
        " ",
        "Envio de evento",
        "* * * * * * * * * * * * * * *",
        "*** ${framework.uppercase(Locale.ROOT)} ***",
        "* event name: ${eventData.name}",
        "* event category: ${eventData.category}",
        "* event action: ${eventData.action}",
        "* event label: ${eventData.label}",
        "* * * * * * * * * * * * * * *"
    )
    Log.d("ANALYTICS_LOGS", message.joinToString(separator = "\n"))
}
