package br.com.qualanix.qualanix.agenda

import android.content.Context
import br.com.qualanix.agenda.ui.AgendaNavigator
import br.com.qualanix.deeplink.DeepLinkActivity
import app.navigation.NavigationRouter

class AgendaNavigatorImpl(
    private val tabsNavigator: NavigationRouter,
) : AgendaNavigator {

    /**
     * The raw deeplink string is handed to DeepLinkActivity.
     */
    override fun openDeeplink(context: Context, deeplink: String) {
        context.startActivity(DeepLinkActivity.buildIntent(context, deeplink))
    }

    /**
     * The empty agenda's button ("programar compra") opens the Repet hub, where a recurring
     * purchase is set up, through tabsNavigator.
     */
    override fun openHelp(context: Context) {
        tabsNavigator.selectTab("REPET")
    }
}
