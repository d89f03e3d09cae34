/*
 * Hosts the favorites Flutter screen inside a header layout. The overrides give
 * BaseFlutterFragment its channel name, its route name and an error type for each method call.
 * onCreateView then places the base class's Flutter view in the layout's content frame. After
 * that, onViewCreated sets up the services header with integrations taken from scopeOf().
 */
package app.favorites3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.koin.scopeOf
import app.ui.binding.HeaderLayoutBinding
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import header.HeaderIntegrations
import header.createServicesHeader
import io.flutter.plugin.common.MethodCall

class FavoritesFragment : BaseFlutterFragment() {

    companion object {
        /**
         * Takes no arguments, because the overrides below supply all configuration.
         */
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    /**
     * Method provider name
     */
    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    /**
     * Flutter route name
     */
    override fun getRouteName() = "services"

    /**
     * Create the error for a method call
     */
    override fun createError(methodCall: MethodCall) = HummingbirdError(methodCall)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base class creates the Flutter view, and the header layout root becomes the
        // fragment's view.
        val flutterView = super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        return HeaderLayoutBinding.inflate(inflater, container, false).apply {
            contentFrame.addView(flutterView)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view passed in is the header layout root returned above, so header is found in it.
        HeaderLayoutBinding.bind(view).header.createServicesHeader(
            fragment = this,
            integrations = scopeOf().get(HeaderIntegrations::class, null, null)
        )
    }

}
