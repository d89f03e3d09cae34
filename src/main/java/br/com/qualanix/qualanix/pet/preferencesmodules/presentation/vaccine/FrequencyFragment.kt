/*
 * Lets the user edit how often a pet care module repeats, by typing an interval and choosing a
 * unit from a horizontal list, and sends the result to PetDetailsViewModel. Module details arrive
 * as a parcelable argument, which seeds a Frequency editor keyed by the module's selected product
 * sku. Unit taps and the save button write into that editor. onViewCreated builds the unit list
 * before it reads the arguments so that the editor can take the adapter's current unit. The view
 * model's frequency state drives the loading and error views.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import app.config.AnalyticsEvents
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import databinding.FragmentFrequencyEditBinding
import app.request.Frequency
import app.request.FrequencyUnit
import res.ArrayResources
import res.LayoutIds
import app.core.Empty
import app.core.ErrorState
import app.core.UiState
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import theme.DeepLinkStrings

class FrequencyFragment(
    private val petDetailsViewModel: PetDetailsViewModel,
    val coreAnalyticsManager: AnalyticsEvents
) : AbstractFragment(), FrequencyUnitAdapter.OnUnitSelectedListener {
    private val binding: FragmentFrequencyEditBinding by fragmentViewBinding(
        FragmentFrequencyEditBinding::bind
    )

    /**
     * Stays null when the fragment has no context during setup. Every use goes through a safe
     * call, so in that case no unit list is shown and no unit is stored.
     */
    private var unitAdapter: FrequencyUnitAdapter? = null

    private var auxiliary: ModuleFrequencyAndLastDoseAuxiliary? = null

    /**
     * Stays null when no auxiliary argument was passed, and then unit choices and saves never
     * reach an update.
     */
    private var frequencyEditor: Frequency? = null

    private fun setupUnitList() {
        // The unit labels come from a string array resource, and the adapter reports taps back
        // through this fragment's onUnitSelected.
        unitAdapter = context?.resources
            ?.getStringArray(ArrayResources.frequencyUnits)
            ?.toList()
            ?.let { units ->
                FrequencyUnitAdapter(units, this)
            }
        binding.rvFrequencyUnit.let { recycler ->
            recycler.adapter = unitAdapter
            recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun readArguments() {
        arguments?.getParcelable<ModuleFrequencyAndLastDoseAuxiliary>(AUXILIARY_KEY)?.let { auxiliary ->
            this.auxiliary = auxiliary
            startEditor(auxiliary.moduleSelectedProductSku)
        }
    }

    /**
     * Takes whatever unit the adapter reports as selected at this moment, which is why
     * setupUnitList has to run before readArguments.
     */
    private fun startEditor(sku: String) {
        frequencyEditor = Frequency(sku).also { frequency ->
            frequency.frequencyUnit = unitAdapter?.getSelectedUnit()
        }
    }

    private fun setupEditorAction() {
        binding.etFrequency.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requireView().hideKeyboard()
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs
        // after the keyboard is hidden.
        return false
    }

    private fun observeViewModel() {
        petDetailsViewModel.getFrequencyState().observe(viewLifecycleOwner) { state ->
            onViewStateChanged(state)
        }
    }

    /**
     * Only Empty, shown as loading, and ErrorState are handled here; this fragment ignores every
     * other state.
     */
    private fun onViewStateChanged(state: UiState<PetModuleGroup>) {
        when (state) {
            is Empty -> {
                setLoading(true)
            }
            is ErrorState -> {
                setLoading(false)
                showError()
            }
            else -> Unit
        }
    }

    private fun setupSaveButton() {
        binding.btnSaveFrequency.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        // The typed text is copied into the editor exactly as entered, with no parsing or checks.
        frequencyEditor?.intervalFrequency = binding.etFrequency.text.toString()
        if (auxiliary != null && frequencyEditor != null) {
            val moduleName = auxiliary?.moduleName
            // The update is sent only when both the module name and this converted frequency are
            // non-null.
            val frequency = auxiliary?.frequency?.toInt()
            if (moduleName != null && frequency != null) {
                petDetailsViewModel.updateFrequency(
                    moduleName,
                    auxiliary!!.moduleGroupSlug,
                    frequency,
                    frequencyEditor!!
                )
                // The analytics event is chosen by module group slug: exactly "vaccine" logs a
                // vaccine edit, and any other slug logs a product care edit. It is logged right
                // after the update is requested, without waiting for the result.
                if (auxiliary!!.moduleGroupSlug == VACCINE_TYPE) {
                    coreAnalyticsManager.trackEvent("pet_profile", "vaccine_edit", "frequency_finish")
                } else {
                    coreAnalyticsManager.trackEvent("pet_profile", "product_edit", "care_frequency_finish")
                }
            }
        }
    }

    /**
     * Retry only hides the error and shows the form again; it does not repeat any request.
     */
    private fun onRetryClicked() {
        binding.errorViewSimple.visibility = View.GONE
        setContentVisible(true)
    }

    private fun setContentVisible(visible: Boolean) {
        binding.tvFrequencyTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvFrequencyLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.etFrequency.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvFrequencyUnit.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnSaveFrequency.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the error view's title, text and retry action, then hides the form and shows the error
     * in its place.
     */
    override fun showError() {
        binding.errorViewSimple
            .withTitle(DeepLinkStrings.errorTitle)
            .withDescription(DeepLinkStrings.errorMessage)
            .setButtonListener { onRetryClicked() }
        setContentVisible(false)
        binding.errorViewSimple.visibility = View.VISIBLE
    }

    /**
     * The loading indicator and the form always have opposite visibility. The error view is not
     * changed here.
     */
    override fun setLoading(loading: Boolean) {
        setContentVisible(!loading)
        binding.pbFrequencyLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun getTitleResId(): Int = 0

    override fun getLayoutResId(): Int = LayoutIds.fragmentFrequencyEdit

    override fun getToolbarMenuResId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEditorAction()
        setupUnitList()
        readArguments()
        setupSaveButton()
        observeViewModel()
    }

    /**
     * Stores the unit label in lowercase, so a label of "Weeks" is saved as "weeks", then asks the
     * adapter to mark that unit as chosen.
     */
    override fun onUnitSelected(selectedUnit: FrequencyUnit) {
        frequencyEditor?.frequencyUnit = selectedUnit.unit.lowercase()
        unitAdapter?.selectUnit(selectedUnit)
    }

    companion object {
        const val AUXILIARY_KEY = "addProductAuxiliary"
        const val VACCINE_TYPE = "vaccine"

        /**
         * Passes the dependencies through the constructor but sets no arguments. AUXILIARY_KEY has
         * to be supplied separately, or the editor is never created.
         */
        fun create(
            petDetailsViewModel: PetDetailsViewModel,
            coreAnalyticsManager: AnalyticsEvents
        ) = FrequencyFragment(
                petDetailsViewModel = petDetailsViewModel,
                coreAnalyticsManager = coreAnalyticsManager
            )
    }
}
