package br.com.qualanix.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeepLinkNavigator {

    fun open(context: Context, deeplinkUri: Uri, clearTask: Boolean)
    /**
     * Like open, with an added nullable source name and a push flag.
     */
    fun openWithSource(context: Context, deeplinkUri: Uri, clearTask: Boolean, sourceName: String?, isPush: Boolean)
    fun startIntent(appIntent: Intent, context: Context, clearTask: Boolean)
}
