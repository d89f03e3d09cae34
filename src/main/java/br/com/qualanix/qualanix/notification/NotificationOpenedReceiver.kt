/*
 * Handles taps on this app's notifications. Each tap records UTM data from the notification link,
 * then sends the user to home, a deep link, promotions or the notifications list.
 * RemoteFlagChecker decides whether screens are opened as Flutter-based activities or through the
 * legacy MainActivity and NavigationRouter.
 */
package br.com.qualanix.qualanix.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.navigation.NavigationRouter
import app.core.RemoteFlagChecker
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.deeplink.DeepLinkDispatchers
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.main.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationOpenedReceiver : BroadcastReceiver(), KoinComponent {

    private val linkResolver: UtmExtractor by inject()
    private val navigator: NavigationRouter by inject()
    private val tracker: UtmTracker by inject()

    /**
     * These keys are shared with NotificationBuilder and NotificationDispatcher, which use them as
     * intent extras and message data keys, so renaming one changes all three sides.
     */
    companion object {
        const val MESSAGE_KEY = "message"
        const val DISPLAY_IN_TRAY_KEY = "display_in_tray"
        const val NOTIFICATION_LINK_KEY = "notification_link"
        const val AF_PUSH_LINK_KEY = "af_push_link"
        const val OPENED_ACTION = "br.com.qualanix.notification_opened"
        // Matched as a substring of the af_push_link value, not as a parsed host.
        const val ONELINK_HOST = "onelink.me"
    }

    /**
     * Tracking runs first and still happens when routing ends up on the default notifications
     * screen.
     */
    override fun onReceive(context: Context, intent: Intent) {
        trackLink(intent)
        openMainIfNeeded(context)
        routeNotification(intent, context)
    }

    private fun routeNotification(intent: Intent, context: Context) = when {
        // Checked first, so a matching AF link opens home even when the tray flag and notification
        // link are set.
        intent.getStringExtra(AF_PUSH_LINK_KEY)?.contains(ONELINK_HOST) == true -> openHome(context)
        // Accepts both the Boolean put by NotificationBuilder and a string "true". A blank or
        // missing link falls back to promotions, and NEW_TASK is needed because a receiver context
        // is not an Activity.
        intent.getBooleanExtra(DISPLAY_IN_TRAY_KEY, false) || (intent.getStringExtra(DISPLAY_IN_TRAY_KEY) == "true") -> if (intent.getStringExtra(NOTIFICATION_LINK_KEY).isNotNullOrBlank()) context.startActivity(DeepLinkActivity.buildIntent(context, intent.getStringExtra(NOTIFICATION_LINK_KEY))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) else openPromotions(context)
        else -> openNotifications(context)
    }

    private fun trackLink(intent: Intent) {
        // When extractUtms returns null, for example because the link has no UTM data, nothing is
        // tracked.
        linkResolver.extractUtms(intent.getStringExtra(NOTIFICATION_LINK_KEY))?.let {
            tracker.trackUtms(it)
        }
    }

    private fun openHome(context: Context) {
        if (RemoteFlagChecker.instance.isEnabled()) {
            context.startActivity(FlutterBottomNavActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            navigator.closeScreen()
        }
    }

    private fun openNotifications(context: Context) {
        if (RemoteFlagChecker.instance.isEnabled()) {
            // Builds a two-level back stack: the Flutter bottom navigation at the root, with the
            // legacy notifications fragment on top. Only the root intent needs NEW_TASK.
            context.startActivities(
                arrayOf(
                    FlutterBottomNavActivity.createIntent(context)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    FlutterLegacyFragmentActivity.createIntent(context, LegacyBottomNavFragment.NOTIFICATIONS)
                )
            )
        } else {
            navigator.toNotifications()
        }
    }

    private fun openPromotions(context: Context) {
        // Mirrors openNotifications but opens the promotions fragment on top.
        if (RemoteFlagChecker.instance.isEnabled()) {
            context.startActivities(
                arrayOf(
                    FlutterBottomNavActivity.createIntent(context)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    FlutterLegacyFragmentActivity.createIntent(context, LegacyBottomNavFragment.PROMOTIONS)
                )
            )
        } else {
            navigator.selectTab(DeepLinkDispatchers.PROMOTIONS.name)
        }
    }

    private fun openMainIfNeeded(context: Context) {
        // With the flag on, each route starts its own Flutter activities, so MainActivity is
        // started only on the legacy path.
        if (RemoteFlagChecker.instance.isEnabled()) return
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent(intent))
    }
}
