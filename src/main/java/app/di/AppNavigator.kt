/*
 * Starts activities for AppConfigurator: configure opens a fixed page in WebViewActivity, and
 * configureWith hands the given URL to DeepLinkActivity.
 */
package app.di

import android.content.Context
import app.setup.AppConfigurator
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.webview.WebViewActivity

internal class AppNavigator : AppConfigurator {
    override fun configure(context: Context) {
        // This URL's path is its own literal, so editing accountDeletionPath does not change it.
        context.startActivity(
            WebViewActivity.createIntent(
                context,
                "https://www.store.example/minha-conta/excluir"
            )
        )
    }

    override fun configureWith(context: Context, url: String) {
        context.startActivity(DeepLinkActivity.buildIntent(context, url))
    }
}
