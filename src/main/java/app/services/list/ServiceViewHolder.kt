/*
 * Binds one DayViewState to a service row by setting its title and image and reporting clicks on
 * the row.
 */
package app.services.list

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.utils.load as loadImage
import databinding.ServiceItemBinding
import model.DayViewState

class ServiceViewHolder(
    private val binding: ServiceItemBinding,
    private val listener: (DayViewState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DayViewState) {
        binding.title.text = item.title

        binding.serviceImage.loadImage(item.imageUrl)

        // The listener is set again on each bind, so a recycled row reports the item bound to it
        // now.
        binding.root.setOnClickListener {
            listener(item)
        }
    }
}
