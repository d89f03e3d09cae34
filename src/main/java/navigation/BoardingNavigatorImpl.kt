package navigation

import android.content.Context
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R

/**
 * The customer-service chat is the shop's attendance page: it opens through the app's link entry,
 * as the app's other internal links do, so the link rules pick the screen that shows it.
 */
class BoardingNavigatorImpl : BoardingNavigator {

    override fun navigate(context: Context) {
        context.startActivity(DeepLinkActivity.createIntent(context, context.getString(R.string.attendance_url)))
    }
}
