package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a link in an embedded browser tab (Custom Tabs) on top of the app. Where no browser
 * supports Custom Tabs, the intent falls back to the default browser. Started from a non-activity
 * context, the tab opens in a new task.
 */
class EmbeddedBrowserNavigator {

    fun navigate(context: Context, uri: Uri) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        if (context !is android.app.Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
    }

    fun openUri(context: Context, uri: Uri) = navigate(context, uri)
}
