/*
 * Shows a fixed list of DayViewState items in a RecyclerView and passes the click listener to each
 * holder it creates.
 */
package app.services.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ServiceItemBinding
import model.DayViewState

/**
 * The list is read as given and the adapter never calls notify, so changing what is shown needs a
 * new adapter.
 */
class ServiceListAdapter(
    private val items: List<DayViewState>,
    private val listener: (DayViewState) -> Unit
) : RecyclerView.Adapter<ServiceViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ServiceItemBinding.inflate(layoutInflater, parent, false)
        return ServiceViewHolder(binding, listener)
    }
}
