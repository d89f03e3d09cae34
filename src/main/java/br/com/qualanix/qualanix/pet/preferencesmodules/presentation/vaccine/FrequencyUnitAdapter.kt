/*
 * Shows a list of frequency unit strings as tappable rows and tracks which one is selected. The
 * constructor wraps each string in a FrequencyUnit and marks the first as selected. A tap only
 * forwards that row's FrequencyUnit to the listener, which has to call selectUnit to move the
 * highlight; every row is then rebound. getSelectedUnit reads the chosen unit back in lowercase.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import app.request.FrequencyUnit
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import java.util.Locale
import design.ColorIds
import design.DrawableRes
import layout.LayoutIds

class FrequencyUnitAdapter(
    private val units: List<String>,
    private val listener: OnUnitSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Holds the selection state, one FrequencyUnit per entry of units and in the same order, so
     * positions up to getItemCount index it directly.
     */
    private var unitItems: MutableList<FrequencyUnit> = mutableListOf()

    init {
        unitItems = createUnitItems()
    }

    override fun getItemCount() = units.size

    /**
     * Matching is by unit text, so items equal to selectedUnit.unit become selected and all others
     * are cleared; a unit not in the list leaves nothing selected. The full redraw is what
     * recolors the rows.
     */
    fun selectUnit(selectedUnit: FrequencyUnit) {
        unitItems.map {
            it.isSelected = it.unit == selectedUnit.unit
        }
        notifyDataSetChanged()
    }

    /**
     * Scans every item, so if several are selected the last one wins; with none selected the
     * initial empty string is returned. Lowercasing uses the device locale.
     */
    fun getSelectedUnit(): String {
        var result = ""
        unitItems.map {
            if (it.isSelected) {
                result = it.unit.lowercase(Locale.getDefault())
            }
        }
        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UnitViewHolder -> holder.bind()
            else -> {
                // nothing
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return UnitViewHolder(parent)
    }

    // The first unit starts out selected
    private fun createUnitItems(): MutableList<FrequencyUnit> {
        val items = mutableListOf<FrequencyUnit>()
        // An empty units list never reaches units[DEFAULT_POSITION] because the loop body does not
        // run. A later duplicate of the first string is also selected, since the check compares
        // text.
        units.map { it ->
            FrequencyUnit(unit = it).also {
                if (it.unit == units[DEFAULT_POSITION]) {
                    it.isSelected = true
                }
                items.add(it)
            }
        }
        return items
    }

    inner class UnitViewHolder(parent: ViewGroup) :
        BaseViewHolder(parent, LayoutIds.SINGLE_TEXT) {

        private val binding: SingleTextBinding = SingleTextBinding.bind(itemView)

        private fun onItemClick(
            adapter: FrequencyUnitAdapter,
            frequencyUnit: FrequencyUnit,
            item: View
        ) {
             adapter.listener.onUnitSelected(frequencyUnit)
        }

        fun bind() {
            // The click listener captures this item, so a tap reports the unit that was shown when
            // the row was bound.
            val item = unitItems[adapterPosition]

            binding.text.text = item.unit

            val context = itemView.context

            itemView.setOnClickListener {
                onItemClick(this@FrequencyUnitAdapter, item, it)
            }

            if (item.isSelected) {
                binding.container.background = ContextCompat.getDrawable(
                    context, DrawableRes.UNIT_SELECTED_BACKGROUND
                )
                binding.text.setTextColor(
                    ContextCompat.getColor(context, ColorIds.UNIT_SELECTED_TEXT)
                )
            } else {
                binding.container.background = ContextCompat.getDrawable(
                    context, DrawableRes.UNIT_BACKGROUND
                )
                binding.text.setTextColor(ContextCompat.getColor(context, ColorIds.UNIT_TEXT))
            }
        }
    }

    interface OnUnitSelectedListener {
        fun onUnitSelected(frequencyUnit: FrequencyUnit)
    }
}
