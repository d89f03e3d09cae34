/*
 * Launches deeplinks by starting FlutterBottomNavActivity, which hands each link to the cart
 * helper or to Flutter.
 */
package br.com.qualanix.qualanix.flutter

import android.content.Context
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkLauncher

class FlutterDeeplinkHandler : DeepLinkLauncher {

    override fun launch(context: Context, uri: Uri?) {
        val intent = FlutterBottomNavActivity.createIntent(context, uri)
        context.startActivity(intent)
    }
}
