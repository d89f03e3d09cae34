/*
 * Maps an incoming method name to its entry, or null when none matches.
 */
package br.com.qualanix.qualanix.flutter.discount_club

enum class DiscountClubMethodChannel(val method: String) {
    IsClubRepositoryV2Enabled("isClubRepositoryV2Enabled");

    companion object {
        fun fromMethod(method: String) = values().firstOrNull { it.method == method }
    }
}
