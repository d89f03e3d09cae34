/*
 * Shows the discount club Flutter route, passing two feature flags from the injected
 * RemoteConfigService as its starting arguments.
 */
package br.com.qualanix.qualanix.flutter.discount_club

import app.config.RemoteConfigService
import org.koin.android.ext.android.inject
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class DiscountClubFlutterFragment : BaseFlutterFragment() {
    /**
     * Koin's inject() is lazy, so the service is resolved on first use in getDefaultArguments.
     */
    private val clubService: RemoteConfigService by inject()

    override fun getChannelName(): String =
        DiscountClubKeys.channelName

    override fun getRouteName(): String =
        DiscountClubKeys.methodName

    /**
     * Both flags are queried on each call, not cached in the fragment.
     */
    override fun getDefaultArguments(): Map<String, Any?> =
        mapOf(
            DiscountClubKeys.landingPageClubEnabledKey to clubService.isLandingPageClubEnabled(),
            DiscountClubKeys.clubManagementEnabledKey to clubService.isClubManagementEnabled()
        )

    override fun createError(call: MethodCall) = HummingbirdError(call)

    companion object {
        fun newInstance() = DiscountClubFlutterFragment()
    }
}
