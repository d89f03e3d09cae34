/*
 * Obtains one device location through the fused location provider and reports it through two
 * callbacks that the caller sets beforehand. The caller installs the found and not-found blocks
 * and then calls requestLocation. If Play Services are unavailable, the not-found block runs at
 * once. Otherwise high-accuracy updates are requested, and the first result to reach the callback
 * unregisters it and is routed by whether it holds any locations.
 */
package br.com.qualanix.boarding.features.basic_information.framework.location

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import playservices.PlayServicesChecker

class UserLocationFramework(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val playServicesChecker: PlayServicesChecker
) : UserLocationRunner {

    /**
     * Both blocks default to no-ops, so a request made before they are set completes without
     * notifying anyone.
     */
    private var locationsFoundBlock: (List<Location>) -> Unit = {}
    private var locationsNotFoundBlock: () -> Unit = { }

    override fun setLocationsFoundBlock(block: (List<Location>) -> Unit) {
        locationsFoundBlock = block
    }

    override fun setLocationsNotFoundBlock(block: () -> Unit) {
        locationsNotFoundBlock = block
    }

    override fun requestLocation() {
        if (playServicesChecker.isAvailable()) {
            requestLocationUpdates()
        } else {
            notifyLocationsNotFound()
        }
    }

    /**
     * This is kept as a single field so that the instance registered in requestLocationUpdates is
     * the same one removed on the first result.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first result is needed, so updates stop right away
            fusedLocationProviderClient.removeLocationUpdates(this)
            val locations = locationResult.locations
            dispatchLocations(locations)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Intervals in milliseconds
        val locationRequest = LocationRequest.create()
            .setInterval(5000L)
            .setFastestInterval(5000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * An empty location list takes the same not-found path as missing Play Services, so callers
     * handle only one failure case.
     */
    private fun dispatchLocations(locations: List<Location>) {
        if (locations.isNotEmpty()) {
            notifyLocationsFound(locations)
        } else {
            notifyLocationsNotFound()
        }
    }

    private fun notifyLocationsFound(locations: List<Location>) {
        locationsFoundBlock(locations)
    }
    private fun notifyLocationsNotFound() {
        locationsNotFoundBlock()
    }
}
