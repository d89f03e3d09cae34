/*
 * Fills a RecyclerView with autocomplete suggestions, showing each item's text highlighted against
 * highlightQuery through AddressTextHighlighter. A click passes the row's item to onClickItem. The
 * three properties are public vars that the owner replaces. Setting them triggers no notify call,
 * so the owner must rebind the list itself, as AddressModal does by setting the adapter again.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.AutocompleteAddress
import resources.LayoutIds

class AutocompleteAddressListAdapter(
    var dataSet: List<AutocompleteAddress> = emptyList(),
    var highlightQuery: String? = null,
    var onClickItem: (AutocompleteAddress) -> Unit = {},
    context: Context
) : RecyclerView.Adapter<AutocompleteAddressViewHolder>() {

    private val textHighlighter = AddressTextHighlighter(context)

    override fun getItemCount() = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteAddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.autocompleteAddressItem, parent, false)

        return AutocompleteAddressViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: AutocompleteAddressViewHolder, position: Int) {
        val item = dataSet[position]

        viewHolder.binding().text.text = textHighlighter.highlight(item.text, highlightQuery)
        viewHolder.itemView.setOnClickListener {
            // The position is the one captured at bind time, and onItemClick looks it up in
            // dataSet only when the row is tapped.
            onItemClick(position)
        }
    }

    private fun onItemClick(position: Int) {
        val clickedItem = dataSet[position]
        onClickItem.invoke(clickedItem)
    }
}
