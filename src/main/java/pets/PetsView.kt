/*
 * Draws a title above a row of pet names ending in an add-pet entry. bind stores the spacing and
 * listener that later updatePets calls reuse.
 */
package pets

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.PetSummary

/** The user's pets on the home, each item spaced by the given margin, and an add-pet entry. */
class PetsView(context: Context) : LinearLayout(context) {

    private var itemSpacing = 0
    /**
     * The default is a no-op, so a click before bind does nothing.
     */
    private var listener: (HomeViewEvent) -> Unit = {}
    private val titleView = TextView(context)
    private val petsRow = LinearLayout(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(petsRow)
    }

    fun bind(title: String?, pets: List<PetSummary>, itemSpacing: Int, listener: (HomeViewEvent) -> Unit) {
        this.itemSpacing = itemSpacing
        this.listener = listener
        titleView.text = title
        updatePets(pets)
    }

    fun updatePets(pets: List<PetSummary>) {
        // Clearing first stops repeated updates from stacking duplicate items.
        petsRow.removeAllViews()
        // Pet items get empty click handlers; only the add entry reports an event.
        pets.forEach { pet -> addItem(pet.name) {} }
        // The add entry is always appended last, even when the list is empty.
        addItem("+") { listener(HomeViewEvent.AddPetClicked) }
    }

    private fun addItem(label: String, onClick: () -> Unit) {
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each item gets the margin on both sides, so a spacing of 8 leaves 16 between neighbours.
        // Before bind, the spacing is 0.
        params.setMargins(itemSpacing, 0, itemSpacing, 0)
        petsRow.addView(TextView(context).apply {
            text = label
            setOnClickListener { onClick() }
        }, params)
    }
}
