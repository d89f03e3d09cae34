/*
 * Opens the one deep link whose address is stored as a string resource, handing the opening itself
 * to DeepLinkOpener.
 */
package deeplink

import android.content.Context
import br.com.qualanix.qualanix.core.util.DeepLinkOpener
import res.DeepLinkStrings

class DeepLinkNavigator(
    private val deepLinkUtils: DeepLinkOpener
) {
    fun openDeepLink(context: Context) {
        deepLinkUtils.openLink(context, context.getString(DeepLinkStrings.deepLink))
    }
}
