/*
 * Declares file-private strings naming the favorites Flutter channel and service.
 */
package app.favorites3

private const val CHANNEL_NAME: String = "br.com.qualanix.flutter.favorites"
private const val SERVICE_NAME: String = "services"
