/*
 * Binds each UserAddressModel to a row with its text, a radio button, and edit and remove buttons.
 * Picking and editing hand over the address itself through ActionListener. Removal hands over only
 * the row's position through SelectionListener, so the host has to map that position back to its
 * own list.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.subcription.SubscriptionResources

/**
 * The user's addresses, the subscription's delivery address checked. Tapping a row picks it as
 * the delivery address, its edit button opens it in the form, its remove button asks to delete
 * it (by position).
 */
class AddressAdapter(
    private val addresses: List<UserAddressModel>,
    private val context: Context,
    private val selectionListener: SelectionListener,
    private val actionListener: ActionListener,
    private val addressIdFavorite: String?
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    interface SelectionListener {
        /**
         * selectedIndex is the Int adapter position of the row whose remove button was tapped.
         */
        fun onSelectionChanged(selectedIndex: Any)
    }

    interface ActionListener {
        fun onAddressEdit(address: UserAddressModel)
        fun onAddressSelected(address: UserAddressModel)
    }

    /**
     * Inflates with the context given to the constructor, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            LayoutInflater.from(context)
                .inflate(SubscriptionResources.LayoutResources.item_subscription_address, parent, false)
        )

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.address.text = address.display
        // The id is compared as a string; a null addressIdFavorite leaves every radio button
        // unchecked.
        holder.favorite.isChecked = address.id.toString() == addressIdFavorite
        holder.itemView.setOnClickListener { actionListener.onAddressSelected(address) }
        // A tap on the radio button does the same as a tap on the row.
        holder.favorite.setOnClickListener { actionListener.onAddressSelected(address) }
        holder.edit.setOnClickListener { actionListener.onAddressEdit(address) }
        // The position is read at tap time, so it follows rows moved since binding; it is
        // RecyclerView.NO_POSITION (-1) while the row has no place in the adapter.
        holder.remove.setOnClickListener { selectionListener.onSelectionChanged(holder.adapterPosition) }
    }

    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val address: TextView = view.findViewById(SubscriptionResources.IdResources.tvAddress)
        val favorite: RadioButton = view.findViewById(SubscriptionResources.IdResources.rbFavorite)
        val edit: Button = view.findViewById(SubscriptionResources.IdResources.btnEditAddress)
        val remove: Button = view.findViewById(SubscriptionResources.IdResources.btnRemoveAddress)
    }
}
