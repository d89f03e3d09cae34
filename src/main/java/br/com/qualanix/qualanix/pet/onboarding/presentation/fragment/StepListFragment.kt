/*
 * Shows a searchable list step in which the step's options fill an OptionAdapter. Text typed in
 * the search field goes through an OptionsFilter, and its filtered result replaces the adapter
 * items. A clicked option is recorded, shown in the now disabled search field, and the list is
 * hidden. The clicked option is also written to the saved state and shown again by onRestoreState.
 * Without an option list, bindStep creates no adapter and no filter.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.pet.databinding.PetOnboardingFragmentListBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.OptionAdapter
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.OptionClickListener
import ui.util.dpToPx
import resources.LayoutIds

class StepListFragment : StepBaseFragment(),
    OptionClickListener {
    private val binding by fragmentViewBinding(PetOnboardingFragmentListBinding::bind)
    private lateinit var data: StepModel
    private lateinit var adapter: OptionAdapter
    private var selectedOption: OptionVO? = null

    override fun getLayoutResId() = LayoutIds.listStep

    override fun getToolbarMenuResId(): Int = 0

    override fun getTitleResId(): Int = arguments?.getInt(nameKey) ?: 0

    override fun bindStep(bundle: Bundle, step: StepModel?) {
        step?.let {
            data = it

            binding.headerBinding.titleText.text = it.titleText
            binding.petOnboardingListRecycler.setHasFixedSize(true)
            binding.petOnboardingListRecycler.layoutManager = LinearLayoutManager(context)
            step.optionList?.let { options ->
                populateAdapter(options)
                setupFilter(options)
            }
        }
    }

    private fun setupFilter(options: List<OptionVO>) {
        val filter = object : OptionsFilter(options) {
            override fun onItemsFiltered(filtered: List<OptionVO>) {
                // Scrolls to the top so the first match is in view after each filter pass.
                binding.petOnboardingListRecycler.scrollToPosition(0)
                adapter.setItems(filtered)
            }
        }
        binding.searchField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change is passed to the filter, including the one made by setText in
                // showSelected.
                filter.filter(s)
            }
        })
    }

    private fun setupRecycler() {
        // 4 dp in pixels, or 0 when the fragment has no context.
        val scrollElevation = context?.dpToPx(4f) ?: 0f
        binding.petOnboardingListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While the list can still scroll up, meaning it is not at the top, the
                // empty-state layout is raised. Back at the top its elevation is reset, and the >
                // 0 check skips the reset when it is already flat.
                if (recyclerView.canScrollVertically(-1)) {
                    ViewCompat.setElevation(binding.emptyStateLayout, scrollElevation)
                } else if (ViewCompat.getElevation(binding.emptyStateLayout) > 0f) {
                    ViewCompat.setElevation(binding.emptyStateLayout, 0f)
                }
            }
        })
    }

    private fun populateAdapter(options: List<OptionVO>) {
        setupRecycler()
        adapter = OptionAdapter(this)
        binding.petOnboardingListRecycler.adapter = adapter
        adapter.setItems(options)
    }

    override fun onOptionClick(
        adapterPosition: Int,
        item: OptionVO,
    ) {
        // The view model gets the option's id, while the step value and the search field show its
        // name.
        selectedOption = item
        sharedViewModel.setInput(data.fieldName, item.id)
        setValue(item.name)
        showSelected(item)
    }

    private fun showSelected(optionVO: OptionVO) {
        binding.searchField.setText(optionVO.name)
        binding.searchField.isEnabled = false
        binding.petOnboardingListRecycler.isVisible = false
    }

    /**
     * The view and the step value are restored here. setInput is not called again.
     */
    override fun onRestoreState(bundle: Bundle) {
        // Reads the option stored by onSaveInstanceState; nothing is shown when none was selected.
        selectedOption = bundle.getParcelable(selectedItemKey)
        selectedOption?.let {
            setValue(it.name)
            showSelected(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written until an option has been clicked.
        selectedOption?.let { outState.putParcelable(selectedItemKey, it) }
    }

    override fun getAnalyticsStep(): String = data.fieldName

    companion object {
        const val nameKey = "name"
        const val selectedItemKey = "selected_item"

        @JvmStatic
        fun newInstance(
            name: Int,
            data: StepModel,
        ) = StepListFragment().apply {
            arguments = Bundle().apply {
                putInt(nameKey, name)
                putParcelable("data", data)
            }
        }
    }
}
