/*
 * Asks GoogleApiAvailability about the given context; any result other than SUCCESS, such as an
 * outdated service, counts as unavailable.
 */
package playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesCheckerImpl(
    private val googleApiAvailability: GoogleApiAvailability,
    private val context: Context
) : PlayServicesChecker {

    override fun isAvailable(): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
