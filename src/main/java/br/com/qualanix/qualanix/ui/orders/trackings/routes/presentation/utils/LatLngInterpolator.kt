package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.utils

import com.google.android.gms.maps.model.LatLng

/**
 * The position between a and b at fraction (0 gives a, 1 gives b).
 */
interface LatLngInterpolator {

    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * A straight line in latitude and longitude.
     */
    class Default : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng =
            LatLng(
                (b.latitude - a.latitude) * fraction + a.latitude,
                (b.longitude - a.longitude) * fraction + a.longitude
            )
    }
}
