/*
 * Keeps a list of host items and loading markers, giving each one of two view types with its own
 * layout. Host rows are filled by looking up their text views on each bind, while loading rows get
 * no binding. addItems replaces or extends the list with a full refresh, whereas showLoading and
 * removeLoading touch only the last position and report exact insert and remove positions.
 */
package br.com.qualanix.boarding.features.host_selection.ui.host_recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.boarding.R
import hostlist.HostItem
import items.HostAdapterItem

/**
 * The host rows and, while a page loads, a loading row at the end; a host row's click opens it.
 */
class HostAdapter(private val hostItemClickListener: (HostItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<HostAdapterItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is HostAdapterItem.Loading) LOADING else HOST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == LOADING) R.layout.item_host_loading_boarding else R.layout.item_host_boarding
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // An empty anonymous holder is enough, as rows are filled by looking their views up in
        // onBindViewHolder.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are not Host items, so binding stops here and they keep their layout as
        // inflated.
        val host = (items[position] as? HostAdapterItem.Host)?.item ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.hostName).text = host.firstName
        view.findViewById<TextView>(R.id.hostDetails).text =
            view.context.getString(R.string.boarding_host_details, host.neighborhood, host.distance, host.price)
        // The listener is set again on every bind, so a recycled row opens the host now shown in
        // it.
        view.setOnClickListener { hostItemClickListener(host) }
    }

    fun addItems(list: List<HostAdapterItem>, clearExisting: Boolean) {
        if (clearExisting) items.clear()
        items.addAll(list)
        // Whole-list refresh, as the items may have been cleared and replaced rather than only
        // appended.
        notifyDataSetChanged()
    }

    fun showLoading() {
        // Only adds a marker when the last item isn't one already, so repeated calls leave a
        // single marker at the end.
        if (items.lastOrNull() !is HostAdapterItem.Loading) {
            items.add(HostAdapterItem.Loading)
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeLoading() {
        if (items.lastOrNull() is HostAdapterItem.Loading) {
            items.removeAt(items.size - 1)
            // After removal the size equals the removed row's old index: five items with the
            // marker at 4 leave size 4, hence notifyItemRemoved(4).
            notifyItemRemoved(items.size)
        }
    }

    private companion object {
        const val HOST = 0
        const val LOADING = 1
    }
}
