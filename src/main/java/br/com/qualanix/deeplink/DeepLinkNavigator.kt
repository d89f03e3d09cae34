package br.com.qualanix.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeepLinkNavigator {

    fun open(context: Context, uri: Uri, useMainStack: Boolean)
    /**
     * Like open, with a login-required flag and a nullable source name.
     */
    fun openWithSource(context: Context, uri: Uri, loginRequired: Boolean, source: String?, useMainStack: Boolean)
    fun startIntent(intent: Intent, context: Context, useMainStack: Boolean)
}
