/*
 * Maps channel method strings to tour actions; fromMethod scans values and returns null when
 * nothing matches.
 */
package br.com.qualanix.qualanix.flutter.home

enum class CyriZoMethodChannel(private val method: String) {
    SkipTour("skipTour"),
    FinishTour("finishTour");

    companion object Factory {
        fun fromMethod(method: String): CyriZoMethodChannel? {
            return values().find { it.method == method }
        }
    }
}
