/*
 * Common contract for handlers that act on an incoming deep-link Uri.
 */
package app.deeplink

import android.net.Uri

interface DeepLinkHandler {
    fun handle(data: Uri)
}
