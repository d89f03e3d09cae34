/*
 * Hosts the Flutter home route inside a fragment and supplies the channel name, route name and
 * error type that the base fragment asks for. When the view is created, it requests the
 * notification permission if the device needs it and passes the context to
 * CyriZoManager.showCyriZoIfNeeded. On each resume, it shows navigation without animation and
 * calls UpdateDialogHelper.show.
 */
package br.com.qualanix.qualanix.flutter.home.main

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import app.cyrizo.CyriZoManager
import io.flutter.plugin.common.MethodCall
import org.koin.android.ext.android.inject
import ui.showNavigation
import app.update.UpdateDialogHelper

private const val channelPrefix = "br.com.qualanix.flutter.favorites"
private const val engineId = "homeApp"

class HomeFlutterFragment : BaseFlutterFragment() {
    private val flutterHelper: CyriZoManager by inject()
    private val flutterBridge: UpdateDialogHelper by inject()
    /**
     * The launcher is created as a property initializer because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) {
        // The permission result is not used
    }

    override fun getChannelName(): String = channelPrefix

    override fun getRouteName(): String = engineId

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().showNavigation(animate = false)

        // This runs on every resume, so the update helper is asked again each time the fragment
        // comes back to the foreground.
        flutterBridge.show(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestNotificationPermission()
        flutterHelper.showCyriZoIfNeeded(requireContext())
    }

    private fun requestNotificationPermission() {
        if (!needsNotificationPermission())
            return

        permissionLauncher.launch(POST_NOTIFICATIONS)
    }

    /**
     * This is true only on Android 13 (TIRAMISU) or later while POST_NOTIFICATIONS is not granted;
     * earlier versions have no runtime notification permission, so it returns false.
     */
    private fun needsNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
    }
}
