/*
 * Flutter-hosted fragment that gives its base class a platform channel name, a route name and a
 * HummingbirdError wrapper built from each failing method call.
 */
package app.favorites2

import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class FavoritesFragment : BaseFlutterFragment() {

    companion object {
        /**
         * Takes no arguments and sets no bundle.
         */
        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }

    override fun getChannelName(): String {
        return "br.com.qualanix.flutter.favorites"
    }

    override fun getRouteName(): String {
        return "menu"
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }
}
