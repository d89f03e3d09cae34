/*
 * Private top-level constants, so code outside this file can't read them.
 */
package app.favorites2

private const val TAB_NAME = "menu"
private const val CHANNEL_NAME = "br.com.qualanix.flutter.favorites"
