/*
 * Shows a modal where the user edits host search filters kept in a FilterViewModel that is shared
 * with the opening activity. On view creation it sets the title, buttons and price slider, then
 * attaches listeners that send each chip, checkbox or slider change to a view model setter. Next
 * it loads the filters and observes filterState, redrawing every control from each
 * FilterViewObject it receives. Data flows from control to setter to filterState and back to the
 * controls. Apply commits the filters and dismisses the modal, while Clear resets them and leaves
 * it open.
 */
package br.com.qualanix.boarding.features.host_selection.ui

import android.os.Bundle
import android.view.View
import br.com.qualanix.boarding.R
import br.com.qualanix.boarding.commons.model.HouseType
import br.com.qualanix.boarding.commons.model.MedicationType
import br.com.qualanix.boarding.commons.model.PetGenderType
import br.com.qualanix.boarding.commons.model.PetSizeType
import br.com.qualanix.boarding.commons.model.PriceType
import br.com.qualanix.boarding.commons.model.SpayedType
import br.com.qualanix.boarding.commons.utils.ValueMatcher
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.FilterViewModel
import br.com.qualanix.designsystem.slider.DesignSystemSlider
import br.com.qualanix.designsystem.slider.ValueFormatter
import databinding.ModalHostSelectionFilterBinding
import viewobject.FilterViewObject
import br.com.qualanix.designsystem.modal.DesignSystemModal
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import java.text.NumberFormat
import java.util.Locale

internal class HostSelectionFilterModal : DesignSystemModal(R.layout.modal_host_selection_filter) {
    /**
     * Bound to the view inflated from modal_host_selection_filter, so it can only be used once
     * that view exists, which is why all setup runs from onViewCreated.
     */
    private val binding: ModalHostSelectionFilterBinding by viewBinding(ModalHostSelectionFilterBinding::bind)
    /**
     * Koin's sharedViewModel scopes the instance to the activity, so the screen that opened the
     * modal sees the same filter state.
     */
    private val viewModel: FilterViewModel by sharedViewModel()

    private fun clearFilters() {
        viewModel.clear()
    }

    private fun renderCheckedState(state: FilterViewObject) {
        // The flag is nullable, and null renders the box unchecked.
        binding.flagCheckbox.isChecked = state.flag == true
    }

    private fun setupCheckedListener() {
        // Runs for taps and also when renderCheckedState changes isChecked, so a redraw that
        // changes the box sends the same value back to the view model.
        binding.flagCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setCheckboxFilter(isChecked)
        }
    }

    private fun applyFilters() {
        viewModel.apply()
    }

    private fun renderPetGender(state: FilterViewObject) {
        // Each chip is tested on its own with ValueMatcher against the state's gender list, so one
        // chip's result does not depend on the others.
        binding.maleChip.isActivated = ValueMatcher.matches(state.petGenders, PetGenderType.MALE.key)
        binding.femaleChip.isActivated = ValueMatcher.matches(state.petGenders, PetGenderType.FEMALE.key)
        binding.bothChip.isActivated = ValueMatcher.matches(state.petGenders, PetGenderType.BOTH.key)
    }

    private fun renderHouseType(state: FilterViewObject) {
        binding.houseChip.isActivated = ValueMatcher.matches(state.houseTypes, HouseType.HOUSE.key)
        binding.apartmentChip.isActivated = ValueMatcher.matches(state.houseTypes, HouseType.APARTMENT.key)
    }

    private fun setupHouseTypeListeners() {
        // The listener receives the chip's new activated state, and it is sent with the house key
        // so the view model knows which option changed and in which direction.
        binding.houseChip.setOnChipActivatedListener {
            viewModel.setHouseType(HouseType.HOUSE.key, it)
        }

        binding.apartmentChip.setOnChipActivatedListener {
            viewModel.setHouseType(HouseType.APARTMENT.key, it)
        }
    }

    private fun setupInjectedListener() {
        binding.injectedCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMedication(MedicationType.INJECTED.key, isChecked)
        }
    }

    private fun setupOralListener() {
        binding.oralCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMedication(MedicationType.ORAL.key, isChecked)
        }
    }

    private fun setupPetGenderListeners() {
        binding.maleChip.setOnChipActivatedListener { activated ->
            viewModel.setPetGender(PetGenderType.MALE.key, activated)
        }

        binding.femaleChip.setOnChipActivatedListener { activated ->
            viewModel.setPetGender(PetGenderType.FEMALE.key, activated)
        }

        binding.bothChip.setOnChipActivatedListener { activated ->
            viewModel.setPetGender(PetGenderType.BOTH.key, activated)
        }
    }

    private fun renderPetSize(state: FilterViewObject) {
        with(binding.sizeBinding) {
            toyChip.isActivated = ValueMatcher.matches(state.petSizes, PetSizeType.TOY.key)
            smallChip.isActivated = ValueMatcher.matches(state.petSizes, PetSizeType.SMALL.key)
            mediumChip.isActivated = ValueMatcher.matches(state.petSizes, PetSizeType.MEDIUM.key)
            largeChip.isActivated = ValueMatcher.matches(state.petSizes, PetSizeType.LARGE.key)
            exLargeChip.isActivated = ValueMatcher.matches(state.petSizes, PetSizeType.EX_LARGE.key)
        }
    }

    private fun setupPetSizeListeners() {
        with(binding.sizeBinding) {
            toyChip.setOnChipActivatedListener { viewModel.setPetSize(PetSizeType.TOY.key, it) }
            smallChip.setOnChipActivatedListener { viewModel.setPetSize(PetSizeType.SMALL.key, it) }
            mediumChip.setOnChipActivatedListener { viewModel.setPetSize(PetSizeType.MEDIUM.key, it) }
            largeChip.setOnChipActivatedListener { viewModel.setPetSize(PetSizeType.LARGE.key, it) }
            exLargeChip.setOnChipActivatedListener { viewModel.setPetSize(PetSizeType.EX_LARGE.key, it) }
        }
    }

    /**
     * For example, a stored price of 150 places the slider at 150.0.
     */
    private fun renderPrice(state: FilterViewObject) {
        // Falls back to the default price when no price filter is set
        binding.priceSlider.currentValue = state.price?.toFloat() ?: PriceType.DEFAULT_PRICE.key
    }

    private fun setupPriceSlider() {
        // The formatter only shapes the slider's displayed text.
        binding.priceSlider.setFormatter(CurrencyFormatter())
        binding.priceSlider.setValueUpdateListener(object : DesignSystemSlider.ValueUpdateListener {
            override fun onValueUpdated(value: Float, formattedValue: String) {
                // Only the raw value is stored, as Float.toString output, so 150f becomes "150.0";
                // formattedValue is ignored and currency text never reaches the view model.
                viewModel.setPrice(value.toString())
            }
        })
    }

    private fun renderSpayed(state: FilterViewObject) {
        binding.spayedPositiveChip.isActivated = ValueMatcher.matches(state.spayedTypes, SpayedType.SPAYED_POSITIVE.key)
        binding.spayedNegativeChip.isActivated = ValueMatcher.matches(state.spayedTypes, SpayedType.SPAYED_NEGATIVE.key)
    }

    private fun setupSpayedListeners() {
        binding.spayedNegativeChip.setOnChipActivatedListener { viewModel.setSpayed(SpayedType.SPAYED_NEGATIVE.key, it) }
        binding.spayedPositiveChip.setOnChipActivatedListener { viewModel.setSpayed(SpayedType.SPAYED_POSITIVE.key, it) }
    }

    private fun renderMedication(state: FilterViewObject) {
        binding.oralCheckbox.isChecked = ValueMatcher.matches(state.medicationTypes, MedicationType.ORAL.key)
        binding.injectedCheckbox.isChecked = ValueMatcher.matches(state.medicationTypes, MedicationType.INJECTED.key)
    }

    /**
     * The price slider's listener is attached in setupViews instead.
     */
    private fun setupListeners() {
        setupPetSizeListeners()
        setupSpayedListeners()
        setupHouseTypeListeners()
        setupPetGenderListeners()
        setupCheckedListener()
        setupOralListener()
        setupInjectedListener()
    }

    private fun setupViews() {
        setTitleRes(R.string.title)
        // The filters are committed before the modal closes.
        setPrimaryButton(R.string.apply) {
            applyFilters()
            dismiss()
        }
        // The modal stays open, and the observer redraws the controls from the cleared state.
        setSecondaryButton(R.string.clear) {
            clearFilters()
        }
        setupPriceSlider()
    }

    private fun observeViewModel() {
        // Loading comes first so the first observed state holds the saved filters; observing with
        // viewLifecycleOwner ends updates when the modal's view is destroyed.
        viewModel.loadFilters()
        viewModel.filterState.observe(viewLifecycleOwner) { state ->
            renderPetSize(state)
            renderPrice(state)
            renderPetGender(state)
            renderSpayed(state)
            renderHouseType(state)
            renderCheckedState(state)
            renderMedication(state)
        }
    }

    /**
     * Buttons, slider and listeners are all set before the first state is observed, so the first
     * redraw already passes through the attached listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
        observeViewModel()
        setWrapContentHeight()
    }

    /**
     * Formats slider values as Brazilian real amounts using the pt-BR locale, so 150f is shown as
     * "R$ 150,00".
     */
    class CurrencyFormatter : ValueFormatter {
        private val currencyFormatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))

        override fun format(value: Float): String {
            return currencyFormatter.format(value)
        }
    }
}
