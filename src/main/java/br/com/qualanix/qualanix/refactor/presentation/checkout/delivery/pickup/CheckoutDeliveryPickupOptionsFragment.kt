/*
 * Shows the pickup options in a bottom sheet, with a map that marks the chosen shop. Each time the
 * adapter reports a selection, showOnMap runs. On the first call the map is not ready, so it
 * starts the MapView once and waits for getMapAsync, which calls showOnMap again without
 * animation. The action button passes the adapter's selectedOption to the listener and dismisses
 * the sheet. The lifecycle overrides pause, stop and destroy the map view, log any exception
 * instead of throwing it, and drop the map references.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.CrashReporter
import databinding.FragmentCheckoutDeliveryPickupOptionsBinding
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import theme.ColorIds

class CheckoutDeliveryPickupOptionsFragment(
    private val pickupOptions: List<CheckoutPickupOptionModel>,
    private val selectionListener: PickupOptionSelectionListener
) : BaseBottomSheetFragment() {
    private val binding by viewBinding(FragmentCheckoutDeliveryPickupOptionsBinding::bind)
    private var adapter: PickupOptionsAdapter? = null

    /**
     * Stays null until getMapAsync delivers the map; showOnMap chooses its branch on this value.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only after showOnMap has called onCreate and onResume on the map view. It stops those
     * calls from repeating and tells onDestroyView whether there is anything to destroy.
     */
    private var createdMapView: MapView? = null
    /**
     * Runs only after an animated move. It sets the zoom to ZOOM_DELTA; plain moveCamera calls
     * don't zoom.
     */
    private val cameraCallback = object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            googleMap?.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_DELTA))
        }

        override fun onCancel() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(AppResources.StringIds.fragment_checkout_delivery_pickup_options, container)
    }

    override fun onStop() {
        try {
            binding.mapView.onPause()
            binding.mapView.onStop()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        try {
            // Runs only when showOnMap actually started the map view; otherwise createdMapView is
            // null and nothing is destroyed.
            createdMapView?.onDestroy()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
        createdMapView = null
        googleMap = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map is for display only; the user picks a shop through the list, not through the
        // map.
        binding.mapView.isEnabled = false
        binding.mapView.isClickable = false

        val pickupOptionsList = binding.itemList
        // The adapter's init reports the starting selection straight away. So this runs during
        // construction, and the map for the preselected option starts loading before the list is
        // attached.
        adapter = PickupOptionsAdapter(pickupOptions) { pickupOption ->
            showOnMap(pickupOption, true)
        }

        pickupOptionsList.setHasFixedSize(true)
        pickupOptionsList.layoutManager = LinearLayoutManager(pickupOptionsList.context)
        pickupOptionsList.adapter = adapter

        binding.actionButton.setOnClickListener {
            // adapter is assigned just above, so a tap always confirms the option currently
            // selected in the list.
            adapter?.let {
                selectionListener.onPickupOptionSelected(it.selectedOption)
                dismiss()
            }
        }
    }

    private fun showOnMap(model: CheckoutPickupOptionModel, animate: Boolean) {
        if (googleMap != null) {
            val shopLocation = LatLng(model.shopAddress.latitude, model.shopAddress.longitude)
            googleMap?.apply {
                // Removes the previous shop's circle so that only the current option is marked.
                clear()
                if (animate) {
                    // An animated move ends in cameraCallback, which zooms in. The first display
                    // goes through the async branch with animate false, so it only recentres.
                    animateCamera(CameraUpdateFactory.newLatLng(shopLocation), cameraCallback)
                } else {
                    moveCamera(CameraUpdateFactory.newLatLng(shopLocation))
                }

                // CircleOptions radius is in metres, so the shop is drawn as a filled 350 m circle
                // with no outline.
                addCircle(
                    CircleOptions()
                        .center(shopLocation)
                        .radius(CIRCLE_RADIUS)
                        .strokeWidth(STROKE_WIDTH)
                        .fillColor(ContextCompat.getColor(requireContext(), ColorIds.circle_fill))
                        .visible(true)
                )
            }
        } else {
            // Map not ready yet: start the map view and show the option once it has loaded
            binding.mapView.apply {
                // Selections made before the map is ready skip this setup, but each one still
                // registers its own getMapAsync callback.
                if (createdMapView == null) {
                    onCreate(null)
                    onResume()
                    createdMapView = this
                }
                // googleMap is now non-null, so the call below takes the first branch.
                getMapAsync {
                    googleMap = it
                    showOnMap(model, false)
                }
            }
        }
    }

    companion object {
        /**
         * A stroke width of 0 draws the circle with no outline.
         */
        private const val STROKE_WIDTH = 0f
        private const val CIRCLE_RADIUS = 350.0
        /**
         * Zoom level set after an animated move.
         */
        private const val ZOOM_DELTA = 15f
    }
}
