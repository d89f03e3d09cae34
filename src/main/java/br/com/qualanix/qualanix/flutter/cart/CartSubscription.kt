package br.com.qualanix.qualanix.flutter.cart

import br.com.qualanix.qualanix.flutter.getArgumentsMap
import io.flutter.plugin.common.MethodCall

/**
 * Reads is_subscribed from a Flutter call's arguments, treating a missing or non-Boolean value as
 * false.
 */
fun MethodCall.isSubscribed(): Boolean {
    val arguments: Map<String, Any?> = getArgumentsMap()
    return arguments["is_subscribed"] as? Boolean ?: false
}
