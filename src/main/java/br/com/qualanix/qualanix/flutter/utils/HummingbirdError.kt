/*
 * Turns a Flutter error call into an exception whose message has four labeled lines. A null
 * argument appears as the text null.
 */
package br.com.qualanix.qualanix.flutter.utils

import br.com.qualanix.qualanix.flutter.getStringOrNull
import io.flutter.plugin.common.MethodCall

class HummingbirdError(call: MethodCall) : Exception(
    listOf(
        "## Domain: ${call.getStringOrNull("domain")}",
        "## Code: ${call.getStringOrNull("code")}",
        "## Message: ${call.getStringOrNull("error_message")}",
        "## StackTrace: ${call.getStringOrNull("stack_trace")}",
    ).joinToString("\n")
)
