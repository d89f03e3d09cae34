package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.utils

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Moves a map marker from where it stands to a new position over a short animation.
 */
object MarkerAnimator {

    private const val DURATION_MS = 1000L

    fun animate(marker: Marker?, finalPosition: LatLng, interpolator: LatLngInterpolator) {
        marker ?: return
        val startPosition = marker.position
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener { animation ->
                marker.position = interpolator.interpolate(animation.animatedFraction, startPosition, finalPosition)
            }
            start()
        }
    }
}
