/*
 * Resolves a method name to its entry; unknown names resolve to null.
 */
package br.com.qualanix.qualanix.flutter.home.main

enum class HomeFlutterChannelMethod(private val method: String) {
    SaveUserInfo("saveUserInfo");

    companion object {
        fun fromMethod(method: String) = entries.firstOrNull { it.method == method }
    }
}
