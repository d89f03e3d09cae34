/*
 * Shows a delivery's tracking map. The delivery number and address are read from the launching
 * intent, the map is requested asynchronously, and a RoutesInteractorImpl is built around a
 * RoutesPresenter that receives this activity as its RoutesView. The RoutesView overrides place
 * the markers, set the status texts and move the camera. They all reach the map through googleMap,
 * which is set only in onMapReady, so map calls made before that do nothing. The floating button
 * reappears whenever the camera starts moving and is hidden again after the route is fitted, and
 * map-fragment lifecycle events and interactor shutdown are driven from the activity callbacks.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.ui.base.BaseActivity
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar
import br.com.qualanix.qualanix.ui.orders.trackings.routes.interactor.RoutesInteractor
import br.com.qualanix.qualanix.ui.orders.trackings.routes.interactor.RoutesInteractorImpl
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.utils.LatLngInterpolator
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.utils.MarkerAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import navigation.BoardingNavigator
import org.koin.android.ext.android.inject
import presenter.RoutesPresenter
import repository.RoutesRepository
import worker.RoutesWorker

/**
 * Acts as its own map-ready callback, route view and camera-move listener, so every map event
 * comes back to this instance.
 */
class RoutesActivity : BaseActivity(), OnMapReadyCallback, RoutesView, GoogleMap.OnCameraMoveStartedListener {

    private val appBar: QualaNixMainAppBar by bindView(R.id.qualanix_order_tracking_app_bar)
    private val txtAddress: QualaNixFontTextView by bindView(R.id.qualanix_order_tracking_sub_title_delivery)
    private val txtStatusTitle: QualaNixFontTextView by bindView(R.id.qualanix_order_tracking_title)
    private val txtStatusSubtitle: QualaNixFontTextView by bindView(R.id.qualanix_order_tracking_sub_title)
    private val fabMyLocation: FloatingActionButton by bindView(R.id.qualanix_order_tracking_icon_my_location)

    /**
     * Resolved lazily through Koin on first access, which happens when loadRoute builds the
     * RoutesWorker.
     */
    private val routesRepository: RoutesRepository by inject()
    private val user: UserManager by inject()
    private val analytics: BoardingNavigator by inject()

    /**
     * Stays null until onMapReady runs, and every use goes through ?. so marker and camera calls
     * made earlier are skipped.
     */
    private var googleMap: GoogleMap? = null
    private var interactor: RoutesInteractor? = null
    /**
     * Only the marker from the latest showCourier call is kept, and moveCourier animates that one.
     */
    private var courierMarker: Marker? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Kept so that reloadRoute can repeat the fetch without the intent.
     */
    private var deliveryNumber: String? = null

    /**
     * Fixed coordinate used as the first camera target at zoom 4 until the route bounds are
     * fitted.
     */
    private val defaultLocation = LatLng(-14.6391402, -55.4866175)

    /**
     * Top and bottom padding of 200 px keeps bounds fits and map controls clear of those edges.
     * Layers and zoom or compass controls are turned off before the camera-move listener is
     * attached.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap?.apply {
            setPadding(10, 200, 10, 200)
            moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(defaultLocation).zoom(4f).build()))
            mapType = GoogleMap.MAP_TYPE_NORMAL
            isBuildingsEnabled = false
            isIndoorEnabled = false
            isTrafficEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
        }

        // The reason code is ignored, so the locate button is shown on every camera move this
        // listener reports.
        this.googleMap?.setOnCameraMoveStartedListener(this)
    }

    /**
     * Builds a new interactor on each call and starts the fetch at once; deliveryNumber is stored
     * only afterwards.
     */
    private fun loadRoute(deliveryNumber: String?) {
        interactor = RoutesInteractorImpl(RoutesPresenter(this), user, RoutesWorker(routesRepository)).apply {
            fetchTrackings(deliveryNumber)
        }

        this.deliveryNumber = deliveryNumber
    }

    /**
     * hasExtra checks only the key, so an intent built with a null delivery number still passes
     * and loadRoute receives null.
     */
    private fun setupFromIntent() {
        when {
            intent.hasExtra(EXTRA_DELIVERY_NUMBER) -> {
                appBar.setup()
                // The safe cast yields null if the layout has no SupportMapFragment under this id,
                // and then onMapReady never fires.
                mapFragment = supportFragmentManager.findFragmentById(R.id.qualanix_order_maps) as? SupportMapFragment
                mapFragment?.getMapAsync(this)
                setToolbarTitle(getString(R.string.qualanix_order_order_maps_toolbar))
                txtAddress.text = intent.extras?.getString(EXTRA_ADDRESS)
                loadRoute(intent.extras?.getString(EXTRA_DELIVERY_NUMBER))
            } else -> {
                // Without the delivery-number extra the screen closes at once.
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_DELIVERY_NUMBER = "deliveryNumber"
        private const val EXTRA_ADDRESS = "address"

        /**
         * Lets Java callers use RoutesActivity.newIntent without the Companion qualifier; it only
         * delegates to createIntent.
         */
        @JvmStatic
        fun newIntent(context: Context, deliveryNumber: String?, address: String): Intent {
            return createIntent(context, deliveryNumber, address)
        }

        fun createIntent(context: Context, deliveryNumber: String?, address: String): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                // NEW_TASK allows the start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_DELIVERY_NUMBER, deliveryNumber)
                putExtra(EXTRA_ADDRESS, address)
            }
        }
    }

    /**
     * Does nothing unless both points are known. Otherwise the camera jumps to the smallest box
     * holding both, with a 10 px margin, and the button is hidden because the view is already
     * fitted.
     */
    private fun fitRouteBounds(origin: LatLng?, destination: LatLng?) {
        if (origin != null && destination != null) {
            val bounds = LatLngBounds.builder().apply {
                include(origin)
                include(destination)
            }.build()
            val margin = 10
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, margin)
            googleMap?.moveCamera(cu)
            fabMyLocation.hide()
        }
    }

    /**
     * Returns null when the drawable id cannot be resolved. A given size overrides the intrinsic
     * one per axis: width 64 with no height gives a 64 by intrinsicHeight bitmap.
     */
    private fun drawableToBitmap(drawableId: Int, width: Int? = null, height: Int? = null): Bitmap? {
        val drawable = AppCompatResources.getDrawable(this@RoutesActivity, drawableId)

        return drawable?.run {
            val bitmap = Bitmap.createBitmap(width ?: intrinsicWidth, height ?: intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Setting the bounds to the canvas size stretches the drawable to fill a requested
            // size that differs from its own.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)

            bitmap
        }
    }

    override fun showStatus(title: String?, subtitle: String?) {
        txtStatusTitle.text = title
        txtStatusSubtitle.text = subtitle
    }

    /**
     * The marker is not stored, so each call adds another origin pin.
     */
    override fun showOrigin(origin: LatLng) {
        val bitmap = drawableToBitmap(R.drawable.ic_order_tracking_pin)
        googleMap?.addMarker(
            MarkerOptions()
                .position(origin)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
        )
    }

    override fun showDestination(destination: LatLng) {
        val bitmap = drawableToBitmap(R.drawable.ic_order_delivery)
        googleMap?.addMarker(
            MarkerOptions()
                .position(destination)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
        )
    }

    /**
     * The reference is overwritten on each call, while earlier courier markers stay on the map.
     */
    override fun showCourier(courier: LatLng) {
        val bitmap = drawableToBitmap(R.drawable.ic_order_tracking_courier)
        courierMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(courier)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
        )
    }

    override fun drawRoute(origin: LatLng, destination: LatLng) {

    }

    /**
     * Does nothing if no interactor was ever built.
     */
    override fun reloadRoute() {
        interactor?.fetchTrackings(deliveryNumber)
    }

    /**
     * Fits the camera to both ends and hides the button, but only when neither point is null.
     */
    override fun fitBounds(origin: LatLng?, destination: LatLng?) {
        if (origin != null && destination != null) {
            val bounds = LatLngBounds.builder().apply {
                include(origin)
                include(destination)
            }.build()
            val margin = 10
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, margin)
            googleMap?.moveCamera(cu)
            fabMyLocation.hide()
        }
    }

    /**
     * Each call replaces the previous click listener, and the captured points are what a later tap
     * fits to.
     */
    override fun setFitBoundsAction(origin: LatLng?, destination: LatLng?) {
        fabMyLocation.setOnClickListener {
            fitRouteBounds(origin, destination)
        }
    }

    /**
     * A null position is ignored. The anchor is set to the icon centre, so the courier image sits
     * centred on its coordinate.
     */
    override fun moveCourier(courier: LatLng?) {
        if (courier != null) {
            MarkerAnimator.animate(
                courierMarker,
                courier,
                LatLngInterpolator.Default()
            )
            courierMarker?.setAnchor(0.5f, 0.5f)
        }
    }

    /**
     * Shows the locate button again after it was hidden by fitting, so the user can return to the
     * route view.
     */
    override fun onCameraMoveStarted(reason: Int) {
        fabMyLocation.show()
    }

    /**
     * Forwards the activity lifecycle to the map fragment held in mapFragment.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapFragment?.onResume()
    }

    /**
     * The layout must be set before setupFromIntent, because the bound views and the map fragment
     * lookup need it inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_tracking)
        setupFromIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        return true
    }

    /**
     * Stops the interactor so that no more view callbacks are driven from it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapFragment?.onDestroy()
        interactor?.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_chat) {
            interactor?.onFetchError()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hands navigation to the injected BoardingNavigator, passing this activity.
     */
    override fun navigateToBoarding() {
        analytics.navigate(this)
    }
}
