/*
 * Renders a mixed list in which header entries and product entries share one RecyclerView,
 * choosing the row layout from each entry's runtime type. Product rows take their quantity from
 * the row's own text, so a tap on plus or minus reads the shown number, changes it by one and
 * reports it through the listener without touching items. Tapping a row builds a
 * ProductDetailDialogView inside a BottomSheetDialog and hands it a close callback that dismisses
 * that sheet.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.ConsumableHeader
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedConsumable
import br.com.qualanix.qualanix.domain.subscription.response.ViewTypeItem
import br.com.qualanix.qualanix.subcription.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import listener.ConsumableListener

/**
 * A delivery's products under their header. When editable, each product's quantity can go up or
 * down (reported to listener with the new quantity) and the product can be removed; a tap on a
 * product opens its actions (ProductDetailDialogView) in a bottom sheet. showEditToggle shows the
 * header's edit mark.
 */
class ConsumablesAdapter(
    private val items: List<ViewTypeItem>,
    private val listener: ConsumableListener,
    private val showEditToggle: Boolean,
    private val supportFragmentManager: FragmentManager,
    private val localClassName: String,
    private val deliveryId: String,
    private val editable: Boolean,
    private val listenerRemoveProduct: ProductDetailDialogView.RemoveProductListener,
    private val listenerOpenProduct: ProductDetailDialogView.OpenProductListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every entry that is not a ConsumableHeader gets type 0 and so the product layout.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is ConsumableHeader) ConsumableHeader.VIEW_TYPE else 0

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ConsumableHeader.VIEW_TYPE) {
            HeaderHolder(inflater.inflate(R.layout.item_consumable_header, parent, false))
        } else {
            ConsumableHolder(inflater.inflate(R.layout.item_consumable, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both the holder class and the entry class are checked, so a row is filled only when the
        // two kinds agree.
        if (holder is HeaderHolder && item is ConsumableHeader) {
            holder.title.text = item.title
            holder.icon.setImageResource(item.icon)
            holder.edit.setVisible(showEditToggle)
        } else if (holder is ConsumableHolder && item is SubscribedConsumable) {
            bindConsumable(holder, item)
        }
    }

    /**
     * Every listener is set again on each bind, so a recycled holder calls back with the
     * consumable now at its position, not the one it showed before.
     */
    private fun bindConsumable(holder: ConsumableHolder, consumable: SubscribedConsumable) {
        holder.name.text = consumable.item.variant.fullName
        holder.price.text = consumable.item.displayTotalDiscountedPrice
        holder.quantity.text = consumable.quantity.toString()
        // The minus, plus and remove buttons are shown only when editable, but the click listeners
        // below are attached either way.
        listOf(holder.less, holder.more, holder.remove).forEach { it.setVisible(editable) }
        holder.more.setOnClickListener { changeQuantity(holder, consumable, 1) }
        holder.less.setOnClickListener { changeQuantity(holder, consumable, -1) }
        holder.remove.setOnClickListener { listener.onRemoveProduct(consumable.id) }
        holder.itemView.setOnClickListener { openActions(holder.itemView, consumable) }
    }

    /**
     * Reads the count back from the quantity view rather than from consumable, so repeated taps
     * accumulate. A shown 2 with step -1 gives 1, which is written and reported. Another -1 then
     * gives 0, and the method returns before the view or the listener changes, which keeps the
     * floor at 1. The text parses as an Int because this class writes it only from Int values.
     */
    private fun changeQuantity(holder: ConsumableHolder, consumable: SubscribedConsumable, step: Int) {
        val quantity = holder.quantity.text.toString().toInt() + step
        if (quantity < 1) return
        holder.quantity.text = quantity.toString()
        listener.onQuantityChanged(consumable.id, quantity)
    }

    /**
     * Only a FragmentActivity context can host the sheet, so with any other context the tap does
     * nothing.
     */
    private fun openActions(view: View, consumable: SubscribedConsumable) {
        val activity = view.context as? FragmentActivity ?: return
        val dialog = BottomSheetDialog(activity)
        val actions = ProductDetailDialogView(activity)
        // Moving is offered only when the list is editable. The close listener captures this
        // dialog, so the view can dismiss the sheet it sits in.
        actions.bind(
            consumable = consumable,
            deliveryId = deliveryId,
            activity = activity,
            isMoveEnabled = editable,
            listenerRemoveProduct = listenerRemoveProduct,
            listenerCloseDialog = object : ProductDetailDialogView.CloseDialogListener {
                override fun onCloseDialog() = dialog.dismiss()
            },
            listenerOpenProduct = listenerOpenProduct
        )
        dialog.setContentView(actions)
        dialog.show()
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: QualaNixFontTextView = view.findViewById(R.id.tvConsumablesHeader)
        val icon: ImageView = view.findViewById(R.id.ivConsumablesHeader)
        val edit: ImageView = view.findViewById(R.id.ivConsumablesEdit)
    }

    class ConsumableHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: QualaNixFontTextView = view.findViewById(R.id.tvConsumableName)
        val price: QualaNixFontTextView = view.findViewById(R.id.tvConsumablePrice)
        val quantity: QualaNixFontTextView = view.findViewById(R.id.tvConsumableQuantity)
        val less: ImageView = view.findViewById(R.id.ivConsumableLess)
        val more: ImageView = view.findViewById(R.id.ivConsumableMore)
        val remove: ImageView = view.findViewById(R.id.ivConsumableRemove)
    }
}
