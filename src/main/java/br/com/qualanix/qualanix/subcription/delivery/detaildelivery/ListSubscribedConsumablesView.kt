/*
 * Shows a titled list of subscribed consumables in a RecyclerView. bind first empties the shared
 * items list and stores every argument in fields. Then populate adds one header followed by the
 * consumables and builds a fresh adapter over that same list. The adapter receives the list object
 * itself plus the stored listeners and flags, so the fields must be set before populate runs. Each
 * bind replaces the adapter rather than notifying the old one.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.response.ConsumableHeader
import br.com.qualanix.qualanix.domain.subscription.response.ViewTypeItem
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedConsumable
import br.com.qualanix.qualanix.subcription.R
import listener.ConsumableListener

class ListSubscribedConsumablesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var adapter: ConsumablesAdapter
    private lateinit var listConsumable: List<SubscribedConsumable>
    /**
     * Backing list handed to the adapter. After bind its first entry is the header, so three
     * consumables give four items with the header at position 0.
     */
    private val items = ArrayList<ViewTypeItem>()
    private lateinit var listener: ConsumableListener
    private lateinit var supportFragmentManager: FragmentManager
    private lateinit var localClassName: String
    private lateinit var deliveryId: String
    private var editable: Boolean = false
    private lateinit var listenerRemoveProduct: ProductDetailDialogView.RemoveProductListener
    private lateinit var listenerOpenProduct: ProductDetailDialogView.OpenProductListener

    init {
        inflate(context, R.layout.view_list_subscribed_consumables, this)
    }

    private fun setupAdapter(listener: ConsumableListener, showEditToggle: Boolean) {
        // editable and showEditToggle reach the adapter as separate flags; this view does not
        // combine them.
        adapter = ConsumablesAdapter(
            items,
            listener,
            showEditToggle,
            supportFragmentManager,
            localClassName,
            deliveryId,
            editable,
            listenerRemoveProduct,
            listenerOpenProduct
        )

        findViewById<RecyclerView>(R.id.rvDeliveryView).setupRecyclerView(context, adapter)

    }

    private fun populate(showEditToggle: Boolean, title: String) {
        setupHeader(title)
        listConsumable.forEach {
            items.add(it)
        }
        setupAdapter(listener, showEditToggle)
    }

    private fun setupHeader(title: String) {
        // An exact string match against the consumables header title picks the primary icon. Any
        // other title gets the secondary icon, including one that differs only in case or spacing.
        val icon = if (title == resources.getString(
                R.string.consumables_header_title
            )
        ) {
            R.drawable.ic_consumables_header_primary
        } else {
            R.drawable.ic_consumables_header_secondary
        }
        val header = ConsumableHeader(title, icon)
        items.add(header)
    }

    fun bind(
        listener: ConsumableListener,
        showEditToggle: Boolean,
        listConsumable: List<SubscribedConsumable>,
        titleHeader: String,
        supportFragmentManager: FragmentManager,
        localClassName: String,
        deliveryId: String,
        editable: Boolean,
        listenerRemoveProduct: ProductDetailDialogView.RemoveProductListener,
        listenerOpenProduct: ProductDetailDialogView.OpenProductListener
    ) {
        // Removing the list's own contents empties it, so repeated binds do not stack old headers
        // and consumables.
        items.removeAll(items)
        this.listConsumable = listConsumable
        this.listener = listener
        this.supportFragmentManager = supportFragmentManager
        this.localClassName = localClassName
        this.deliveryId = deliveryId
        this.editable = editable
        this.listenerRemoveProduct = listenerRemoveProduct
        this.listenerOpenProduct = listenerOpenProduct

        populate(showEditToggle, titleHeader)
    }
}
