/*
 * Feeds a RecyclerView from a list fixed at construction. Each new holder inflates list_item_row,
 * and onBindViewHolder hands the item at that position to its holder, which writes the two texts.
 * Nothing here refreshes the rows if the list changes.
 */
package br.com.qualanix.qualanix.core.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.ListItem
import resources.R

/**
 * Shows each item as a row: its quantity, then its name.
 */
class ListItemAdapter(private val items: List<ListItem>) :
    RecyclerView.Adapter<ListItemAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_row, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, not on each bind, because holders are reused for
         * other positions.
         */
        private val quantityText: TextView = itemView.findViewById(R.id.list_item_quantity)
        private val nameText: TextView = itemView.findViewById(R.id.list_item_name)

        fun bind(item: ListItem) {
            quantityText.text = item.quantity
            nameText.text = item.name
        }
    }
}
