package geocoder

import android.location.Location

/**
 * Resolves a location to a readable address.
 */
interface GeocoderAddressStrategy {

    suspend fun getAddress(location: Location, callback: GeocoderCallback)
}
