/*
 * Event name and per-click-id categories shared by the attribution tracker.
 */
package br.com.qualanix.qualanix.deeplink

object AttributionConstants {
    const val eventName = "app_correction_attribution"
    const val gclidCategory = "gclid_texto"
    const val gbraidCategory = "gbraid_texto"
}
