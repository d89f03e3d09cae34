/*
 * Shows a step's options as a selectable grid and records the chosen option both in the shared
 * view model and as the step's value. bindStep takes the option list from the model, keeps a copy
 * for saving state and builds the grid. A click stores the option id under the step's field name
 * and remembers its position. Saving writes the option list and the selected position to the
 * bundle, so onRestoreState can rebuild the adapter and set the value again.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.OptionClickListener
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.SelectableOptionAdapter
import br.com.qualanix.pet.databinding.PetOnboardingFragmentOptionsBinding
import pet.LayoutIds

class StepOptionsFragment : StepBaseFragment(), OptionClickListener {

    override fun getLayoutResId() = LayoutIds.pet_onboarding_fragment_options
    override fun getToolbarMenuResId() = 0
    override fun getTitleResId() = arguments?.getInt(nameKey) ?: 0
    private val binding by fragmentViewBinding(PetOnboardingFragmentOptionsBinding::bind)

    private lateinit var data: StepModel
    private var options: ArrayList<OptionVO>? = null
    /**
     * The value -1 means no option is chosen, and it is passed to the adapter as the initial
     * selection.
     */
    private var selectedPosition: Int = -1

    /**
     * This reads the lateinit data, so it may only be called after bindStep has received a
     * non-null model.
     */
    override fun getAnalyticsStep() = data.fieldName

    override fun bindStep(args: Bundle, model: StepModel?) {
        model ?: return
        data = model
        setLoading(false)
        binding.headerBinding.title.visibility = View.VISIBLE
        binding.petOnboardingOptionsRecycler.visibility = View.VISIBLE
        binding.headerBinding.title.text = model.titleText
        model.optionList?.let {
            options = ArrayList(it)
            // The column count defaults to 3 when the arguments lack columnsKey.
            setupGrid(it, args.getInt(columnsKey, 3))
        }
    }

    override fun onRestoreState(state: Bundle) {
        options = state.getParcelableArrayList(optionsKey)
        selectedPosition = state.getInt(selectedPositionKey, -1)
        // With no saved selection, position -1 makes getOrNull return null, so the value is set to
        // an empty string.
        setValue(options?.getOrNull(selectedPosition)?.name.orEmpty())
        options?.let {
            binding.petOnboardingOptionsRecycler.adapter = SelectableOptionAdapter(it, this, selectedPosition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        options?.let { outState.putParcelableArrayList(optionsKey, it) }
        outState.putInt(selectedPositionKey, selectedPosition)
    }

    private fun setupGrid(list: List<OptionVO>, columns: Int) {
        binding.petOnboardingOptionsRecycler.layoutManager = GridLayoutManager(context, columns)
        binding.petOnboardingOptionsRecycler.adapter = SelectableOptionAdapter(list, this, selectedPosition)
    }

    override fun onOptionClick(position: Int, item: OptionVO) {
        sharedViewModel.setInput(data.fieldName, item.id)
        setValue(item.name)
        // The position is kept so that a later save and restore reselects the same cell.
        selectedPosition = position
    }

    companion object {
        @JvmStatic
        fun newInstance(nameResId: Int, data: StepModel, columns: Int = 3) =
            StepOptionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(nameKey, nameResId)
                    putParcelable("data", data)
                    putInt(columnsKey, columns)
                }
            }

        const val nameKey = "name"
        const val columnsKey = "columns"
        const val optionsKey = "options"
        const val selectedPositionKey = "selected_position"
    }

}
