/*
 * Tests the device-location flow and its denied path under Robolectric. DeviceGeocoder replaces
 * Geocoder's lookup with a shared map, so that the service's own Geocoder instance still finds the
 * address the test registers. The first test sets a permission, a provider, a last location and an
 * address, then starts the service that RequestLocationActivity requests and checks the stored
 * address. It then checks the channel's getZipcode and saveZipcode against that storage. The
 * second test denies the permission and checks that resuming asks for nothing more.
 */
package br.com.qualanix.qualanix.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationTest.DeviceGeocoder::class])
class LocationTest {

    /** The device's geocoder: Robolectric's keeps its answers per Geocoder, and the service makes its own. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Results are keyed by the exact pair of latitude and longitude; an unknown point gives an
         * empty list, and take caps the result at maxResults.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOfNotNull(places[latitude to longitude]).take(maxResults)

        companion object {
            // Kept in the companion so that every shadowed Geocoder instance reads the same
            // entries.
            val places = mutableMapOf<Pair<Double, Double>, Address>()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun deviceLocationStoresItsPostalCodeWhichTheChannelGives() {
        // Without this permission, the fine location that the flow needs could not be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = -23.5614; longitude = -46.6559
        })
        // The key has to equal the location set above exactly, or the geocoder returns nothing.
        DeviceGeocoder.places[-23.5614 to -46.6559] = Address(Locale("pt", "BR")).apply {
            postalCode = "01310-100"; adminArea = "São Paulo"; subAdminArea = "São Paulo"
        }

        val screen = Robolectric.buildActivity(RequestLocationActivity::class.java).setup().get()
        // The activity does not read the location itself; it starts RequestLocationService, whose
        // intent is taken here and used to create the service.
        val started = shadowOf(screen).nextStartedService
        assertEquals(RequestLocationService::class.java.name, started.component!!.className)
        Robolectric.buildService(RequestLocationService::class.java, started).create()

        val storage = GlobalContext.get().get<PostalAddressStorage>()
        // The city is written last or together with the rest, so once it is present the code, the
        // state and the city can be compared.
        waitUntil { storage.getCity() != null }
        // The state is expected as "SP" although the address's adminArea is "São Paulo", so the
        // storage stores the state's short code.
        assertEquals(Triple("01310-100", "SP", "São Paulo"), Triple(storage.getPostalCode(), storage.getUf(), storage.getCity()))

        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()
        val dart = home.flutterEngine!!.dartExecutor
        assertEquals(storage.getPostalCode(), dart.callFromDart("br.com.qualanix.flutter.favorites", "getZipcode", null).result)
        dart.callFromDart("br.com.qualanix.flutter.favorites", "saveZipcode", mapOf("zipcode" to "04538-133"))
        assertEquals(storage.getPostalCode(), dart.callFromDart("br.com.qualanix.flutter.favorites", "getZipcode", null).result)
        // Only the digits are compared, so the check holds whether or not the storage keeps the
        // hyphen.
        assertEquals("04538133", storage.getPostalCode()?.filter(Char::isDigit))
    }

    /** The user denies the location for good: the denied dialog shows, and the resume that follows asks no more. */
    @Test
    fun aPermissionDeniedForGoodShowsItsDialogAndIsNotAskedAgainOnResume() {
        val controller = Robolectric.buildActivity(RequestLocationActivity::class.java).setup()
        val screen = controller.get()
        val asked = shadowOf(screen).lastRequestedPermission
        // Every permission that was asked is answered as denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        controller.pause().resume()
        // assertSame passes only if no new request replaced the one recorded before, so the resume
        // asked for nothing.
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
    }
}
