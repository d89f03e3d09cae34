/*
 * Contract for starting a flow from a Context, with an optional deep-link Uri.
 */
package br.com.qualanix.deeplink

import android.content.Context
import android.net.Uri

interface DeepLinkLauncher {
    fun launch(context: Context, deeplinkUri: Uri? = null)
}
