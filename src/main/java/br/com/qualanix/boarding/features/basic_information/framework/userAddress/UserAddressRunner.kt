/*
 * Suspending user-address request that also takes the permission result back in.
 */
package br.com.qualanix.boarding.features.basic_information.framework.userAddress

interface UserAddressRunner {

    suspend fun onPermissionResult(requestCode: Int, grantResults: IntArray)

    suspend fun requestUserAddress()
}
