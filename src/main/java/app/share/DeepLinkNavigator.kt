/*
 * Implements ContextActionHandler with two routes: a link string opens DeepLinkActivity through
 * the intent that class builds, and a cancel goes to ExternalAppLauncher.cancel with the same
 * context.
 */
package app.share

import android.content.Context
import androidx.core.content.ContextCompat
import app.callbacks.ContextActionHandler
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher

class DeepLinkNavigator : ContextActionHandler {
    override fun handleLink(context: Context, link: String) {
        ContextCompat.startActivity(context, DeepLinkActivity.buildIntent(context, link), null)
    }

    override fun handleCancel(context: Context) {
        ExternalAppLauncher.cancel(context)
    }
}
