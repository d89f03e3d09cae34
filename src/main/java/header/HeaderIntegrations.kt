package header

import android.content.Context
import androidx.lifecycle.Lifecycle
import br.com.qualanix.base.ui.header.AppHeader

/**
 * Platform integrations to share between headers.
 */
interface HeaderIntegrations {
    /**
     * Tracks a click event.
     *
     * @param eventName Event name.
     * @param screenName Screen name.
     */
    fun trackClick(
        eventName: String,
        screenName: String,
    )

    /**
     * Tracks a screen.
     *
     * @param screenName Screen name.
     */
    fun trackScreen(screenName: String)

    /**
     * Opens the Search screen.
     *
     * @param context Current context.
     */
    fun openSearch(context: Context)

    /**
     * Tracks a CEP-related event.
     *
     * @param cta Call to action.
     * @param screenName Screen name.
     */
    fun trackCepEvent(
        cta:String,
        screenName: String,
    )

    /**
     * Binds the cart notification badge.
     *
     * @param lifecycle Lifecycle to bind to.
     * @param header Header component.
     */
    fun bindCartBadge(
        lifecycle: Lifecycle,
        header: AppHeader,
    )

    /**
     * Opens the Cart page.
     *
     * @param context Current context.
     */
    fun openCart(context: Context)
}
