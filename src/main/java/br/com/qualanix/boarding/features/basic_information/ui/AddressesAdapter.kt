/*
 * Recycler adapter over a list fixed at construction, creating one item_my_address row per holder
 * and handing each row's address and the listener to the holder to bind.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.boarding.R
import model.Address

/**
 * The user's saved addresses; picking one calls selectListener.
 */
class AddressesAdapter(
    private val addresses: List<Address>,
    private val selectListener: (Address) -> Unit
) : RecyclerView.Adapter<MyAddressesViewHolder>() {

    override fun getItemCount() = addresses.size

    /**
     * attachToRoot is false because RecyclerView adds the row to itself when it lays the row out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyAddressesViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_my_address, parent, false)
    )

    override fun onBindViewHolder(holder: MyAddressesViewHolder, position: Int) {
        holder.bind(addresses[position], selectListener)
    }
}
