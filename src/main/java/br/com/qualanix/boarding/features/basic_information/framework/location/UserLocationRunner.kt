/*
 * Location lookup that reports through stored callbacks for locations found or none, not return
 * values.
 */
package br.com.qualanix.boarding.features.basic_information.framework.location

import android.location.Location

interface UserLocationRunner {

    fun setLocationsFoundBlock(block: (List<Location>) -> Unit)

    fun setLocationsNotFoundBlock(block: () -> Unit)

    fun requestLocation()
}
