/*
 * A single-method contract: run a named command with optional arguments and report the result
 * through completion.
 */
package br.com.qualanix.qualanix.webview.nativebridge

import kotlin.Result

fun interface NativeBridgeHandler {
    fun handle(method: String, args: Map<String, Any?>?, completion: (Result<Any?>) -> Unit)
}
