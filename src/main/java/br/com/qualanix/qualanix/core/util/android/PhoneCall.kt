package br.com.qualanix.qualanix.core.util.android

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the phone number filled in; the user places the call.
 */
fun call(context: Context, phone: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
