package playservices

/**
 * Tells whether Google Play services can be used on this device.
 */
interface PlayServicesChecker {

    fun isAvailable(): Boolean
}
