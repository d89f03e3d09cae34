/*
 * Shows the species step of pet onboarding as a three-column grid of options and greets the user
 * by first name. onViewCreated registers the observer on SpeciesListViewModel and then calls
 * restoreState. restoreState either asks the view model for the species or shows the list saved in
 * the Bundle. A tap sends the option to the shared PetOnboardingViewModel and keeps its name for
 * getValue. onSaveInstanceState stores the list and the selected position so the grid and its
 * selection come back after recreation.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.PetOnboardingFragmentOptionsBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.pet.onboarding.PetOnboardingTracker
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.OptionClickListener
import br.com.qualanix.qualanix.pet.onboarding.presentation.adapter.SelectableOptionAdapter
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.PetOnboardingViewModel
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.SpeciesListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState

class SpeciesFragment : AbstractFragment(), OptionClickListener, PetOnboardingActivity.AnalyticsStepSource {

	companion object {
		const val SPECIES_KEY = "species"
		const val SELECTED_POSITION_KEY = "selected_position"
	}

	private val userSession: UserSessionManager by inject()
	private val binding by fragmentViewBinding(PetOnboardingFragmentOptionsBinding::bind)
	private val optionsViewModel by viewModel<SpeciesListViewModel>()
	private val sharedViewModel by sharedViewModel<PetOnboardingViewModel>()
	/**
	 * Stays null until a list is shown or restored, and restoreState treats null as "must load".
	 */
	private var options: ArrayList<OptionVO>? = null
	/**
	 * -1 means nothing is selected; the value is passed to the adapter so the grid highlights it
	 * again after restore.
	 */
	private var selectedPosition = -1
	private var selectedValue = ""

	override fun getLayoutResId(): Int = R.layout.pet_onboarding_fragment_options

	override fun getToolbarMenuResId(): Int = 0

	override fun getTitleResId(): Int = R.string.pet_onboarding_species_toolbar_title

	override fun getValue(): String = selectedValue

	override fun getAnalyticsStep(): String = PetOnboardingTracker.PetOnboardingAnalyticsStep.SPECIE.field

	/**
	 * The position is kept for the Bundle, and the name becomes the step value returned by
	 * getValue.
	 */
	override fun onOptionClick(position: Int, item: OptionVO) {
		sharedViewModel.selectSpecies(item)
		selectedValue = item.name
		selectedPosition = position
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Before any list has arrived there is nothing to save, so only the position is written.
		options?.let { outState.putParcelableArrayList(SPECIES_KEY, it) }
		outState.putInt(SELECTED_POSITION_KEY, selectedPosition)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// An empty first name falls back to "Petlover".
		val name = userSession.firstName.ifEmpty { "Petlover" }
		binding.headerBinding.title.text = getString(R.string.pet_onboarding_species_greeting, name)
		binding.petOnboardingOptionsRecycler.layoutManager = GridLayoutManager(context, 3)
		observeOptions()
		// The observer is registered before restoreState can call loadSpecies.
		restoreState(savedInstanceState)
	}

	private fun restoreState(bundle: Bundle?) {
		bundle?.run {
			options = getParcelableArrayList(SPECIES_KEY)
			selectedPosition = getInt(SELECTED_POSITION_KEY, -1)
			// The name is rebuilt from the restored list; with position -1, getOrNull gives null
			// and the value is "".
			selectedValue = options?.getOrNull(selectedPosition)?.name.orEmpty()
		}
		// A restored list is shown at once with no new request; otherwise the species are fetched
		// and arrive through handleState.
		when (options) {
			null -> optionsViewModel.loadSpecies()
			else -> {
				setLoading(false)
				showOptions(options!!)
			}
		}
	}

	private fun observeOptions() {
		optionsViewModel.speciesList.observe(viewLifecycleOwner) { handleState(it) }
	}

	private fun handleState(state: UiState<List<OptionVO>>) {
		// Empty shows loading, Success shows the list, and an error only hides loading, leaving
		// the grid as it was; other states are ignored.
		when (state) {
			is Empty<*> -> {
				setLoading(true)
			}
			is Success<*> -> {
				val options = state.value as List<OptionVO>
				showOptions(options)
				setLoading(false)
			}
			is ErrorState<*> -> setLoading(false)
			else -> Unit
		}
	}

	private fun showOptions(list: List<OptionVO>) {
		// Copied into an ArrayList so onSaveInstanceState can store it with
		// putParcelableArrayList.
		options = ArrayList(list)
		binding.headerBinding.title.isVisible = true
		binding.petOnboardingOptionsRecycler.isVisible = true
		binding.petOnboardingOptionsRecycler.adapter = SelectableOptionAdapter(list, this, selectedPosition)
	}
}
