/*
 * Shows a shop's name and full address above an embedded map with a fixed marker at the shop's
 * coordinates, and opens a maps chooser when the user taps. The layout is inflated on
 * construction. `bind` then fills the two texts, drives the map view's lifecycle by hand and
 * configures the map once it is ready. The marker, map and map-view tap paths all go through
 * `openMapsApp` with the same coordinate and address. `onDetachedFromWindow` ends the map view's
 * lifecycle, but only when this view is visible.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds
import br.com.qualanix.qualanix.core.component.CustomMapView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.util.android.DialogHelper
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class OrderDetailMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_order_detail_map, this)
    }

    /**
     * Needs the layout inflated in `init`, since every lookup here targets the inflated ids. Each
     * call runs `onCreate` and `onResume` again and requests another map-ready callback.
     */
    fun bind(shopAddress: CheckoutShopAddressModel) {

        val addressView: QualaNixFontTextView = findViewById(ViewIds.Ids.orderDetailMapTitle)
        addressView.text = shopAddress.name

        val addressDescriptionView: QualaNixFontTextView = findViewById(ViewIds.Ids.orderDetailMapAddress)
        addressDescriptionView.text = shopAddress.fullAddress

        val mapView: CustomMapView = findViewById(ViewIds.Ids.orderDetailMapView)

        // No saved state is passed, so nothing is restored. `onResume` follows straight away
        // because nothing else calls these lifecycle methods for this map view.
        mapView.onCreate(null)
        mapView.onResume()

        // The callback runs later, once the map is ready. This view is passed as the container so
        // that `setupMap` can find the map view again.
        mapView.getMapAsync { googleMap: GoogleMap ->

            setupMap(shopAddress, this, googleMap)
        }
    }

    private fun setupMap(checkoutShopAddressModel: CheckoutShopAddressModel, container: View, googleMap: GoogleMap) {
        val coordinate = LatLng(
            checkoutShopAddressModel.latitude,
            checkoutShopAddressModel.longitude
        )
        // Only the camera target changes, so the current zoom level is kept.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(coordinate))
        googleMap.addMarker(
            MarkerOptions().position(coordinate).draggable(false)
        )

        // Returning true consumes the marker click, so the map's default marker handling does not
        // run in addition to opening the chooser.
        googleMap.setOnMarkerClickListener {
            openMapsApp(coordinate, checkoutShopAddressModel)
            true
        }

        googleMap.setOnMapClickListener {
            openMapsApp(coordinate, checkoutShopAddressModel)
        }

        // This covers clicks that reach the map view itself rather than the `GoogleMap` listeners.
        val mapView: CustomMapView = container.findViewById(ViewIds.Ids.orderDetailMapView)
        mapView.setOnClickListener {
            openMapsApp(coordinate, checkoutShopAddressModel)
        }
    }

    private fun openMapsApp(coordinate: LatLng, checkoutShopAddressModel: CheckoutShopAddressModel) {
        DialogHelper.openMapsChooser(
            context,
            coordinate.latitude,
            coordinate.longitude,
            checkoutShopAddressModel.fullAddress
        )
    }

    /**
     * The stop/destroy pair runs only while visibility is `VISIBLE`; a hidden view skips both. The
     * superclass call comes last, after the map view is shut down.
     */
    override fun onDetachedFromWindow() {
        if (visibility == View.VISIBLE) {
            findViewById<CustomMapView>(ViewIds.Ids.orderDetailMapView).onStop()
            findViewById<CustomMapView>(ViewIds.Ids.orderDetailMapView).onDestroy()
        }
        super.onDetachedFromWindow()
    }

}
