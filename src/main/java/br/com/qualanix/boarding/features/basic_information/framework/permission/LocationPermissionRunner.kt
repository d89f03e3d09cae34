/*
 * Starts a location permission request and takes the permission result back in, with separate
 * callbacks for the granted and the denied outcome.
 */
package br.com.qualanix.boarding.features.basic_information.framework.permission

interface LocationPermissionRunner {

    fun run()

    fun onRequestPermissionsResult(requestCode: Int, grantedResults: IntArray)

    fun setPermissionGrantedBlock(block: () -> Unit)

    fun setPermissionDeniedBlock(block: () -> Unit)
}
