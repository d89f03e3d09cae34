package geocoder

/**
 * Receives the address that a location resolves to, or the failure to resolve one.
 */
interface GeocoderCallback {

    fun onAddressFound(address: String)

    fun onLocationFailed()
}
