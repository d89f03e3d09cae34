/*
 * Resolves either of the two method names to its entry; any other name yields null.
 */
package br.com.qualanix.qualanix.flutter.schedule

enum class ScheduleFlutterChannelMethod(private val method: String) {
    UpdateUserData("updateUserData"),
    OpenPetOnboarding("openPetOnboarding");

    companion object {
        fun fromMethod(method: String) = entries.firstOrNull { it.method == method }
    }
}
