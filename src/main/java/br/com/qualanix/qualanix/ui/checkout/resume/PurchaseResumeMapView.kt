/*
 * A card that shows a shop's name and address next to a Google map with a fixed marker on the
 * shop. bindShopAddress fills the texts and drives the MapView lifecycle by hand: create, resume,
 * then an asynchronous map callback that centres and marks the shop. The map is stopped and
 * destroyed when the view is detached while visible.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.MapCardBinding
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class PurchaseResumeMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Moves the camera without animation and adds a non-draggable marker at the shop's
     * coordinates.
     */
    private fun moveMapToShop(model: CheckoutShopAddressModel, googleMap: GoogleMap) {
        val shop = LatLng(model.latitude, model.longitude)

        googleMap.moveCamera(CameraUpdateFactory.newLatLng(shop))
        googleMap.addMarker(
            MarkerOptions()
                .position(shop)
                .draggable(false)
        )
    }

    fun bindShopAddress(shopAddress: CheckoutShopAddressModel) {
        binding.secondText.text = shopAddress.name
        binding.firstText.text = shopAddress.fullAddress

        // MapView needs onCreate and onResume before getMapAsync can deliver a map. A null bundle
        // means no saved state is restored.
        binding.mapView.onCreate(null)

        with(binding.mapView) {
            onResume()
            getMapAsync { googleMap -> moveMapToShop(shopAddress, googleMap) }
        }
    }

    override fun onDetachedFromWindow() {
        // The stop and destroy calls run only while the view is VISIBLE, so a map detached while
        // hidden or gone skips them.
        if (visibility == View.VISIBLE) {
            binding.mapView.onStop()
            binding.mapView.onDestroy()
        }
        super.onDetachedFromWindow()
    }
}
