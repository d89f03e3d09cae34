/*
 * Row holder that binds the autocomplete item layout once, when the holder is created, and returns
 * that same binding on each call.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.boarding.databinding.AutocompleteAddressItemBinding

class AutocompleteAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = AutocompleteAddressItemBinding.bind(view)

    fun binding() = binding
}
