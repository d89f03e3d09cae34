package br.com.qualanix.qualanix.core.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.deeplink.DeepLinkMatcher

/**
 * Hands the legacy screens' links on to the app's deep-link routes: a link whose path matches one of
 * DeepLinkMatcher's dispatchers is opened through br.com.qualanix.deeplink.DeepLinkActivity.
 */
class DeepLinkRouter {

    fun canHandle(uri: Uri): Boolean =
        DeepLinkMatcher.findDispatcher(uri.path.orEmpty()) != null

    fun handle(activity: Activity, uri: Uri) = open(activity, uri.toString())

    fun open(context: Context, url: String) {
        context.startActivity(DeepLinkActivity.buildIntent(context, url))
    }
}
