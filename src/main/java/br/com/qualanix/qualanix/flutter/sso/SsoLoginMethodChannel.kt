/*
 * Maps a Flutter method name to a sign-in action by exact string match. fromMethod returns null
 * for any other name.
 */
package br.com.qualanix.qualanix.flutter.sso

enum class SsoLoginMethodChannel(private val method: String) {

    SignInGoogle("signInGoogle"),
    SignInFacebook("signInFacebook"),
    SignInMicrosoft("signInMicrosoft"),
    CompleteLogin("completeLogin");

    companion object {
        fun fromMethod(method: String) =
            values().firstOrNull { it.method == method }
    }
}
