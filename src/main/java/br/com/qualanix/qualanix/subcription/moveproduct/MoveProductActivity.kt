/*
 * Moves a subscribed consumable from one delivery to another. On create it reads the consumable
 * and delivery id from the intent, registers both observers and only then asks the view model for
 * the fetch window. A successful fetch binds MoveProductView and MoveProductListView. The list
 * view reports a choice through onMoveRequested, which stores the request and opens the
 * confirmation dialog. onConfirm sends the stored request to moveProduct, whose success returns
 * result 500 and closes the screen.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedConsumable
import br.com.qualanix.qualanix.subcription.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class MoveProductActivity(
    val layoutResId: Int = 0
) : AbstractActivity(
    R.layout.activity_move_product,
    R.id.toolbar
),
    MoveProductListView.MoveProductListener,
    MoveProductDialogFragment.Listener {

    private val viewModel: MoveProductViewModel by viewModel()
    /**
     * One dialog instance is reused by every showDatePicker call, and its arguments are replaced
     * each time.
     */
    private val dialogFragment = MoveProductDialogFragment()

    private lateinit var consumable: SubscribedConsumable
    private lateinit var deliveryId: String
    /**
     * Holds the request between onMoveRequested and onConfirm. It stays null until the list view
     * reports a move.
     */
    private var moveProductRequest: MoveProductRequest? = null

    private fun setupFetchWindowObserver() {
        // The Success branch uses consumable and deliveryId, so readIntentExtras must have run
        // before any value arrives.
        viewModel.fetchWindowLiveData.observeChanges(this) { result ->
            when (result) {
                is Loading -> setLoadingVisible(true)
                is Success -> {
                    setLoadingVisible(false)
                    findViewById<MoveProductView>(R.id.moveProductView).bind(
                        consumable
                    )
                    // The activity passes itself as the listener, which is how onMoveRequested
                    // gets called.
                    findViewById<MoveProductListView>(R.id.moveProductListView)
                        .bind(
                            result.value, deliveryId, consumable.id, this
                        )
                }
                is ErrorState -> {
                    setLoadingVisible(false)
                    showDefaultError()
                }
                else -> Unit
            }
        }
    }

    private fun setupMoveProductObserver() {
        viewModel.moveProductLiveData.observeChanges(this) { result ->
            when (result) {
                is Loading -> {
                    // The scroll content is hidden while the move runs, so no second move can be
                    // started from it.
                    setScrollVisible(false)
                    setLoadingVisible(true)
                }
                is Success -> {
                    setLoadingVisible(false)
                    setScrollVisible(true)
                    // The caller receives 500 as the sign that the product was moved.
                    setResult(500)
                    finish()
                }
                is ErrorState -> {
                    // On failure both loading and content are restored, so the user can retry from
                    // the list.
                    setLoadingVisible(false)
                    setScrollVisible(true)
                    showDefaultError()
                }
                else -> Unit
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        findViewById<LoadingView>(R.id.lvMoveProduct).setVisible(
            visible
        )
    }

    private fun setScrollVisible(visible: Boolean) {
        findViewById<NestedScrollView>(R.id.svMoveProduct).setVisible(
            visible
        )
    }

    private fun init() {
        readIntentExtras()
        setupFetchWindowObserver()
        setupMoveProductObserver()
        // Called last, after the consumable is set and both observers exist, so no fetch result is
        // missed.
        viewModel.fetchWindow(consumable.id)
    }

    private fun readIntentExtras() {
        // The !! throws if the activity was started without these extras. createIntent always
        // supplies both.
        intent.getParcelableExtra<SubscribedConsumable>(PARAM_CONSUMABLE)!!.also {
            consumable = it
        }
        deliveryId = intent.getStringExtra(PARAM_DELIVERY_ID)!!
    }

    fun showDatePicker(toDateDelivery: String) {
        val bundle = Bundle().apply {
            // The target date reaches the dialog fragment under this key in its arguments.
            putString("param_date_move_product", toDateDelivery)
        }
        dialogFragment.arguments = bundle
        // Resetting the listener on each show keeps this activity as the receiver of onConfirm and
        // dismiss.
        dialogFragment.setListener(this)
        dialogFragment.show(supportFragmentManager, "")
    }

    override fun onConfirm() {

        // The move is sent only when a request was stored, and the dialog is dismissed in both
        // cases.
        moveProductRequest?.let {
            viewModel.moveProduct(it)
        }
        dialogFragment.dismiss()
    }

    override fun dismiss() {
        dialogFragment.dismiss()
    }

    override fun onMoveRequested(moveProductRequest: MoveProductRequest, toDateDelivery: String) {
        this.moveProductRequest = moveProductRequest
        showDatePicker(toDateDelivery)
    }

    override fun getScreenNameRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs after super.onCreate, so the layout passed to AbstractActivity is used when
        // findViewById is later called.
        init()
    }

    companion object {
        const val PARAM_CONSUMABLE = "param_consumable"
        const val PARAM_DELIVERY_ID = "param_delivery_id"

        /**
         * Builds the only intent shape readIntentExtras accepts: a parcelable consumable plus a
         * non-null delivery id.
         */
        fun createIntent(
            context: Context,
            consumable: SubscribedConsumable,
            deliveryId: String
        ): Intent {
            return Intent(context, MoveProductActivity::class.java).apply {
                putExtra(PARAM_CONSUMABLE, consumable)
                putExtra(PARAM_DELIVERY_ID, deliveryId)
            }
        }
    }
}
