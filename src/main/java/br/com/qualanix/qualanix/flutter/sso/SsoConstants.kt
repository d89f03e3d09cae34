/*
 * Holds three private string constants, reachable only from inside this object.
 */
package br.com.qualanix.qualanix.flutter.sso

object SsoConstants {
	private const val LOGIN = "login"
	private const val FAVORITES_PACKAGE_NAME = "br.com.qualanix.flutter.favorites"
	private const val DEEPLINK_REDIRECT_URL = "deeplinkRedirectUrl"
}
