/*
 * Binds one Address row: it sets the selector's label and installs a check listener that later
 * calls the caller's action with that address, posted through a Handler on the current thread's
 * looper.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMyAddressBinding
import model.Address

class MyAddressesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemMyAddressBinding.bind(view)

    private fun runDelayed(action: () -> Unit) {
        // The !! throws if the calling thread has no looper, so bind and the check change must
        // happen on a looper thread.
        Handler(Looper.myLooper()!!).postDelayed({ action() }, 150)
    }

    fun bind(
        item: Address,
        action: (Address) -> Unit
    ) {
        // Each bind replaces the listener, so a recycled holder reports its newest item.
        binding.selector.setLabel(item.label)
        // Fires on both checking and unchecking; only checking calls action 150 ms later.
        binding.selector.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                runDelayed {
                    action(item)
                }
            }
        }
    }

}
