package br.com.qualanix.qualanix.ui.orders.detail.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.qualanix.qualanix.R

/**
 * Opens the terms of use page in the browser.
 */
fun openTermsPage(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.termsLinkUrl))))
}
