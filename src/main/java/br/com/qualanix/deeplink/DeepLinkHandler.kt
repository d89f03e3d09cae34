/*
 * Contract mapping a Uri to an optional Intent or Fragment, with an availability check.
 */
package br.com.qualanix.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

interface DeepLinkHandler {
    fun toIntent(uri: Uri): Intent?
    fun createFragment(uri: Uri): Fragment?
    fun isAvailable(): Boolean
}
