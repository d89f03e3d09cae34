package geocoder

import android.content.Context
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves a location through the platform Geocoder; the lookup blocks, so it runs on the IO
 * dispatcher and the callback is called back on the caller's thread.
 */
class GeocoderAddressStrategyImpl(private val context: Context) : GeocoderAddressStrategy {

    override suspend fun getAddress(location: Location, callback: GeocoderCallback) {
        val address = withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: IOException) {
                null
            }
        }
        if (address != null) callback.onAddressFound(address) else callback.onLocationFailed()
    }
}
