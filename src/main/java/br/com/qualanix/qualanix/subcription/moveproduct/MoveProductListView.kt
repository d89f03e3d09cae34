/*
 * Shows the delivery windows a subscribed product can be moved to and turns a window pick into a
 * move request. The owner calls bind with the response, the id of the delivery the product leaves,
 * the consumable id and a listener. bind stores these and builds a WindowAdapter over a copy of
 * the windows. The adapter calls back onWindowSelected, which wraps the consumable into a
 * MoveProductRequest and hands it to the listener with the target date.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.request.Event
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.Appointment
import br.com.qualanix.qualanix.domain.subscription.response.MoveProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.Window
import br.com.qualanix.qualanix.subcription.SubscriptionResources

internal class MoveProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WindowAdapter.WindowListener {


    /**
     * Set only by bind; the lateinit fields throw if onWindowSelected runs before bind.
     */
    private lateinit var windows: List<Window>
    private lateinit var listener: MoveProductListener
    private lateinit var deliveryIdMoved: String
    private lateinit var consumableId: String
    private var appointments: List<Appointment>? = null

    init {
        LinearLayout.inflate(context, SubscriptionResources.LayoutResources.view_move_product_list, this)
    }

    interface MoveProductListener {
        fun onMoveRequested(moveProductRequest: MoveProductRequest, toDateDelivery: String)
    }

    /**
     * Builds a one-event request: consumable "c1" and delivery "d2" give events [Event("c1")]
     * aimed at delivery "d2".
     */
    private fun buildMoveRequest(consumableId: String, deliveryId: String): MoveProductRequest {
        val eventsConsumable = mutableListOf(Event(consumableId))
        return MoveProductRequest(eventsConsumable, deliveryId)
    }

    private fun setupWindowList(windows: MutableList<Window>) {
        val adapter = WindowAdapter(windows, deliveryIdMoved, this)
        findViewById<RecyclerView>(
            SubscriptionResources.IdResources.rvWindowDelivery
        ).setupRecyclerView(
            context = context,
            recyclerViewAdapter = adapter

        )
    }

    /**
     * Copies the stored windows into a new list, so the adapter never holds the same list object
     * kept in windows.
     */
    private fun refreshWindows() {
        val mutableList = mutableListOf<Window>()
        mutableList.addAll(windows)
        setupWindowList(mutableList)
    }

    fun bind(
        deliveries: MoveProductResponse,
        deliveryIdMoved: String,
        consumableId: String,
        listener: MoveProductListener
    ) {
        setVisible(true)
        // The !! throws if the response carries no windows list, so callers must pass a response
        // with windows set.
        this.windows = deliveries.windows!!
        this.deliveryIdMoved = deliveryIdMoved
        this.consumableId = consumableId
        this.listener = listener
        refreshWindows()
    }

    override fun onWindowSelected(deliveryId: String, toDateDelivery: String) {
        listener.onMoveRequested(buildMoveRequest(consumableId, deliveryId), toDateDelivery)
    }

}
