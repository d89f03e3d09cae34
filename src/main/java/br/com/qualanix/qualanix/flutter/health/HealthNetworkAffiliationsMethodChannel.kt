/*
 * Maps method names sent over the Flutter channel to enum entries. findByMethod returns null when
 * no entry's name matches exactly, and the match is case-sensitive.
 */
package br.com.qualanix.qualanix.flutter.health

enum class HealthNetworkAffiliationsMethodChannel(private val method: String) {
    OpenGoogleMaps("openGoogleMaps"),
    OpenLocationSettings("openLocationSettings");

    companion object {
        fun findByMethod(method: String) =
            values().find {
                method == it.method
            }
    }
}
