/*
 * Resolves the user's current address as a string by chaining three asynchronous steps: location
 * permission, device location, then geocoding. requestUserAddress installs the permission blocks
 * and starts the check. A grant leads to a location request, and the first location found is
 * geocoded. Each path ends in one call on the view: the address on success, the address form on
 * denial, or dismissing the modal when location or geocoding fails. The host must pass permission
 * results to onPermissionResult so that a pending request can finish.
 */
package br.com.qualanix.boarding.features.basic_information.framework.userAddress

import android.location.Location
import br.com.qualanix.boarding.features.basic_information.framework.location.UserLocationRunner
import br.com.qualanix.boarding.features.basic_information.framework.permission.LocationPermissionRunner
import geocoder.GeocoderAddressStrategy
import geocoder.GeocoderCallback
import kotlinx.coroutines.runBlocking
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class UserAddressFramework(
    private val callback: UserAddressView,
    private val locationRunner: UserLocationRunner
) : UserAddressRunner {

    /**
     * Both dependencies are built lazily by Koin, with the view's activity as the parameter.
     */
    private val permissionRunner: LocationPermissionRunner by KoinJavaComponent.inject(
        LocationPermissionRunner::class.java
    ) { parametersOf(callback.activity) }
    private val geocoderAddressStrategy: GeocoderAddressStrategy by KoinJavaComponent.inject(
        GeocoderAddressStrategy::class.java
    ) { parametersOf(callback.activity) }

    override suspend fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        permissionRunner.onRequestPermissionsResult(requestCode, grantResults)
    }

    override suspend fun requestUserAddress() {
        permissionRunner.setPermissionGrantedBlock {
            requestUserLocation()
        }
        permissionRunner.setPermissionDeniedBlock {
            notifyAddressError()
        }
        permissionRunner.run()
    }

    private fun requestUserLocation() {
        locationRunner.setLocationsFoundBlock {
            findUserAddress(it)
        }
        locationRunner.setLocationsNotFoundBlock { notifyLocationFailed() }
        locationRunner.requestLocation()
    }

    /**
     * Only the first location is geocoded. runBlocking holds the calling thread until getAddress
     * returns.
     */
    private fun findUserAddress(locations: List<Location>) {
        runBlocking {
            val location = locations.first()
            geocoderAddressStrategy.getAddress(location, geocoderCallback)
        }
    }

    private val geocoderCallback = object : GeocoderCallback {
        override fun onAddressFound(address: String) {
            notifyAddressFound(address)
        }

        override fun onLocationFailed() {
                notifyLocationFailed()
        }
    }

    private fun notifyAddressFound(address: String) {
        callback.onAddressSelected(address)
    }

    private fun notifyLocationFailed() {
        callback.dismissModal()
    }

    private fun notifyAddressError() {
        callback.openAddressForm()
    }
}
