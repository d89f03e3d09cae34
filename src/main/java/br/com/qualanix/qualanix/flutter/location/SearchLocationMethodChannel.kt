/*
 * Maps method names from the location channel to enum entries and returns null for any unknown
 * name.
 */
package br.com.qualanix.qualanix.flutter.location

enum class SearchLocationMethodChannel(private val method: String) {
    LocationResult("locationResult");

    companion object {
        fun fromMethod(method: String): SearchLocationMethodChannel? {
            return entries.firstOrNull { it.method == method }
        }
    }
}
