/*
 * Opens a deep link by starting DeepLinkActivity from the held context.
 */
package deeplink2

import android.content.Context
import android.content.Intent
import app.analytics.appsflyer.DeepLinkNavigation
import br.com.qualanix.deeplink.DeepLinkActivity

class DeepLinkNavigator(private val context: Context) : DeepLinkNavigation {

    override fun navigateToDeepLink(deeplink: String) {
        val intent = DeepLinkActivity.buildIntent(context, deeplink)
        // NEW_TASK is needed for starting from a non-Activity context; assignment replaces any
        // existing flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
