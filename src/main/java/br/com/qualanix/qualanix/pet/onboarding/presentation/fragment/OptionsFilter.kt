/*
 * Narrows a fixed option list by a case-insensitive substring match on each name, then casts the
 * filter result back to OptionVO and hands it to the subclass callback.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.widget.Filter
import br.com.qualanix.qualanix.domain.pet.OptionVO

abstract class OptionsFilter(private val items: List<OptionVO>) : Filter() {

    override fun performFiltering(filterText: CharSequence?) =
        FilterResults().apply {
            values = filterText?.takeIf { it.isNotBlank() }
                ?.let { text -> items.filter { it.name.contains(text, true) } }
                ?: items
        }

    override fun publishResults(constraint: CharSequence?, result: FilterResults) {
        val filterItems: (List<*>) -> List<OptionVO> = {
            it.mapNotNull { item -> item as? OptionVO }
        }
        // A result that is not a List is ignored, and any element that is not an OptionVO is
        // dropped instead of throwing.
        when (val value = result.values) {
            is List<*> -> value.let(filterItems).let(::onItemsFiltered)
        }
    }

    abstract fun onItemsFiltered(items: List<OptionVO>)

}
