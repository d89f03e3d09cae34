/*
 * Routes bridge commands to the callbacks given at construction and reports the outcome through
 * completion. close_webview and close_webview_on_next_back run their callback and then succeed. An
 * unknown name fails with IllegalArgumentException.
 */
package br.com.qualanix.qualanix.webview.nativebridge

import kotlin.Result

class DefaultNativeBridgeHandler(
    private val onCloseWebView: () -> Unit,
    private val onCloseWebViewOnNextBack: () -> Unit,
    private val onOpenDeeplink: (String, Boolean) -> Unit
) : NativeBridgeHandler {

    override fun handle(
        method: String,
        args: Map<String, Any?>?,
        completion: (Result<Any?>) -> Unit
    ) {
        when (method) {

            "close_webview" -> {
                onCloseWebView()
                completion.invoke(Result.success(null))
            }

            "open_deep_link" -> {
                // If args is null, or link is missing, not a String or empty, neither the callback
                // nor completion is invoked, so the caller gets no result.
                args?.let { arg ->
                    val link = arg["link"] as? String
                    // A missing or non-Boolean value yields true; for example, the string "false"
                    // still gives true.
                    val isCloseWebView = arg["isCloseWebView"] as? Boolean ?: true
                    link?.takeIf { it.isNotEmpty() }?.let { valid ->
                        onOpenDeeplink(valid, isCloseWebView)
                        completion.invoke(Result.success(null))
                    }
                }
            }
            "close_webview_on_next_back" -> {
                onCloseWebViewOnNextBack()
                completion(Result.success(null))
           }

            else -> {
                completion(Result.failure(IllegalArgumentException("Unknown method: $method")))
            }
        }
    }
}
