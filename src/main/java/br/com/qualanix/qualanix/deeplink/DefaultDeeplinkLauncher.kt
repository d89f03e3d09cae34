/*
 * Starts the screen for a deep link, optionally placing it on top of the app's main navigation.
 * All three entry points share one branching. Without useMainStack, the target intent starts
 * alone. With it, a remote flag chooses between launching the injected bottom-nav launcher before
 * the target, or starting MainActivity and the target together as one back stack.
 */
package br.com.qualanix.qualanix.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkLauncher
import br.com.qualanix.deeplink.DeepLinkNavigator
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.webview.WebViewActivity
import br.com.qualanix.qualanix.webview.WebViewBu
import app.core.RemoteFlagChecker

class DefaultDeeplinkLauncher(private val flutterBottomNavLauncher: DeepLinkLauncher) :
    DeepLinkNavigator {

    override fun open(context: Context, uri: Uri, useMainStack: Boolean) {
        // Every plain link is routed through the SSO login activity, with the full URI string as
        // its redirect.
        val intent = SsoLoginActivity.createIntentWithRedirect(context, uri.toString())
        if (useMainStack) {
            if (RemoteFlagChecker.isEnabled()) {
                flutterBottomNavLauncher.launch(context)
                context.startActivity(intent)
                return
            }

            // startActivities stacks the array in order, so MainActivity sits beneath the target
            // and Back returns to it.
            val intentStack = arrayOf(Intent(context, MainActivity::class.java), intent)
            context.startActivities(intentStack)
            return
        }

        context.startActivity(intent)
    }

    override fun openWithSource(
        context: Context,
        uri: Uri,
        loginRequired: Boolean,
        source: String?,
        useMainStack: Boolean
    ) {
        // The login requirement and the source, resolved by WebViewBu.fromId, are passed on to the
        // web view screen.
        val intent = WebViewActivity.createIntent(
            context,
            uri.toString(),
            loginRequired,
            WebViewBu.fromId(source)
        )
        if (useMainStack) {
            if (RemoteFlagChecker.isEnabled()) {
                flutterBottomNavLauncher.launch(context)
                context.startActivity(intent)
                return
            }

            val intentStack = arrayOf(Intent(context, MainActivity::class.java), intent)
            context.startActivities(intentStack)
            return
        }

        context.startActivity(intent)
    }

    override fun startIntent(intent: Intent, context: Context, useMainStack: Boolean) {
        if (useMainStack) {
            if (RemoteFlagChecker.isEnabled()) {
                flutterBottomNavLauncher.launch(context)
                context.startActivity(intent)
                return
            }

            val intentStack = arrayOf(Intent(context, MainActivity::class.java), intent)
            context.startActivities(intentStack)
            return
        }

        context.startActivity(intent)
    }
}
