/*
 * Checks and requests the fine location permission for an activity, and reports the outcome
 * through granted and denied blocks. The caller sets both blocks, calls run, and forwards the
 * activity's permission result to onRequestPermissionsResult. When the permission is already held,
 * run reports it as granted immediately. Otherwise it starts the system request, and the answer
 * arrives later through the forwarded result.
 */
package br.com.qualanix.boarding.features.basic_information.framework.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class LocationPermissionFramework(
    private val activity: Activity
) : LocationPermissionRunner {
    /**
     * With no-op defaults, an outcome reported before the blocks are set is dropped.
     */
    private var permissionGranted: () -> Unit = {}
    private var permissionDenied: () -> Unit = {}

    private fun getPermissionStatus(): Int {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    }
    private fun hasLocationPermission(): Boolean {
        return getPermissionStatus() == PackageManager.PERMISSION_GRANTED
    }

    // 30 is the request code of the location permission request
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            30
        )
    }
    /**
     * A result with another request code, or an empty results array, counts as denied. Only the
     * first entry is checked because only one permission is requested.
     */
    private fun isPermissionGranted(requestCode: Int, grantedResults: IntArray): Boolean {
        return requestCode == 30
                && grantedResults.isNotEmpty()
                && grantedResults[0] == PackageManager.PERMISSION_GRANTED
    }

    override fun run() {
        if (hasLocationPermission()) {
            notifyPermissionGranted()
        } else requestLocationPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantedResults: IntArray) {
        if (isPermissionGranted(requestCode, grantedResults)) {
            notifyPermissionGranted()
        } else {
            notifyPermissionDenied()
        }
    }

    override fun setPermissionGrantedBlock(block: () -> Unit) {
        permissionGranted = block
    }

    override fun setPermissionDeniedBlock(block: () -> Unit) {
        permissionDenied = block
    }

    private fun notifyPermissionDenied() {
        permissionDenied()
    }

    private fun notifyPermissionGranted() {
        permissionGranted()
    }
}
