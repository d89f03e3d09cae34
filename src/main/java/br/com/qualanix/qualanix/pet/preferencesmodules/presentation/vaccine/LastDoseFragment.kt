/*
 * Lets the user pick the date of a pet's last dose on a calendar capped at today, then sends it to
 * one of two view models according to the LastDoseAction found in the arguments. onViewCreated
 * reads the ModuleFrequencyAndLastDoseAuxiliary bundle, which sets lastDoseAction, the calendar
 * listener and the back icon, and then starts observing both view models' state. Each date pick
 * updates the label and rebinds the save button with that date. A save click checks the auxiliary
 * fields, calls createVaccine, updateVaccineLastDose or updateProductLastDose, and logs an
 * analytics event. Loading and error states from either view model switch the same content views
 * off and on.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import app.config.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import br.com.qualanix.pet.databinding.FragmentLastDoseEditBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.LastDoseAction
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import designsystem.DeepLinkStrings
import app.request.SkuDate
import app.request.VaccineDateRequest
import resources.LayoutIds
import app.core.Empty
import app.core.ErrorState
import app.core.UiState
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class LastDoseFragment(
    private val vaccineViewModel: VaccineViewModel? = null,
    private val productViewModel: PetDetailsViewModel? = null,
    private val coreAnalyticsManager: AnalyticsEvents
) : AbstractFragment() {
    override fun getToolbarMenuResId(): Int = 0

    companion object {
        /**
         * Argument keys shared with ListVaccineFragment, which puts the auxiliary data under
         * auxiliaryDataBundleKey and reads the pet id with petIdBundleKey.
         */
        const val auxiliaryDataBundleKey = "auxiliaryDataBundle"
        const val petIdBundleKey = "petIdBundle"

        fun create(
            vaccineViewModel: VaccineViewModel? = null,
            productViewModel: PetDetailsViewModel? = null,
            coreAnalyticsManager: AnalyticsEvents
        ): LastDoseFragment {
            return LastDoseFragment(vaccineViewModel, productViewModel, coreAnalyticsManager)
        }

        /**
         * Separator placed between the year, month and day in the label built by formatDate.
         */
        const val pathSeparator = "/"
    }

    private val binding by fragmentViewBinding(FragmentLastDoseEditBinding::bind)
    /**
     * Set only in readArguments, and only when all of its required arguments exist. Every reader
     * runs after that point, through configureBackButton or listeners installed in the same step,
     * so it is never read uninitialized.
     */
    private lateinit var lastDoseAction: LastDoseAction

    override fun getLayoutResId(): Int = LayoutIds.fragmentLastDoseEdit
    override fun getTitleResId(): Int = 0

    /**
     * Points the error view's button at retryLoad, hides the content views and shows the error
     * view. The loading spinner is left as the caller set it.
     */
    override fun showError() {
        with(binding.esvErrorView) {
            withTitle(DeepLinkStrings.errorTitle)
                .withDescription(DeepLinkStrings.errorMessage)
                .setButtonListener {
                    retryLoad()
                }
        }

        setContentVisibility(isVisible = false)
        binding.esvErrorView.visibility = View.VISIBLE
    }

    /**
     * Content and spinner are opposites: loading hides the title, date, calendar and save button
     * and shows the spinner, and not loading does the reverse. The error view is not touched here.
     */
    override fun setLoading(isLoading: Boolean) {
        setContentVisibility(isVisible = !isLoading)
        binding.pbLastDoseLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        observeViewModels()
    }

    /**
     * The bundle, its moduleName and its lastDoseAction must all be non-null. If any is missing,
     * nothing is set up: no date can be chosen and the save button never gets a listener.
     * moduleName is what flows on as petId into every save call.
     */
    private fun readArguments() {
        arguments?.getParcelable<ModuleFrequencyAndLastDoseAuxiliary>(
            auxiliaryDataBundleKey
        )?.let { auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary ->
            auxiliaryData.moduleName?.let { petId: String ->
                auxiliaryData.lastDoseAction?.let {
                    lastDoseAction = it
                    setupCalendar(auxiliaryData, petId)
                    configureBackButton()
                }
            }
        }
    }

    /**
     * Only CREATE gets a working back icon; any other action hides the icon.
     */
    private fun configureBackButton() {
        if (lastDoseAction == LastDoseAction.CREATE) {
            binding.ivLastDoseBackActionIcon.setOnClickListener {
                navigateBack()
            }
        } else {
            binding.ivLastDoseBackActionIcon.visibility = View.GONE
        }
    }

    private fun navigateBack() {
        Navigation.findNavController(requireView()).navigateUp()
    }

    private fun setupCalendar(
        auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary,
        petId: String
    ) {
        with(binding.cvCalendar) {
            // Bounds the selectable range at today's date
            state().edit()
                .setMaximumDate(CalendarDay.today())
                .commit()

            // Nothing can be saved until the user picks a day, because only onDateSelected wires
            // the save button.
            setOnDateChangedListener { widget: MaterialCalendarView, date: CalendarDay, selected: Boolean ->
                onDateSelected(
                    auxiliaryData,
                    petId,
                    widget,
                    date,
                    selected
                )
            }
        }
    }

    private fun onDateSelected(
        auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary,
        petId: String,
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // The label and the save request use the same three date values, in the same order; the
        // calendar counts months from 0.
        val dateString = formatDate(date.year, date.month + 1, date.day)
        with(binding.tvDate) {
            text = dateString
        }

        // Each pick replaces the save button's click listener, so the day picked last is the one
        // saved. For example, month index 2 and day 5 show a label ending in "/3/5" and send month
        // 3, day 5.
        setupSaveButton(auxiliaryData, petId, date.year, date.month + 1, date.day)
    }

    /**
     * Numbers are appended without zero padding, in year/month/day order, so a single-digit month
     * or day stays one digit.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        return StringBuilder()
            .append(year)
            .append(pathSeparator)
            .append(month)
            .append(pathSeparator)
            .append(day)
            .toString()
    }

    /**
     * Either view model may be null, and then its state is not observed. Observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModels() {
        vaccineViewModel?.getModuleState()?.observe(viewLifecycleOwner) { state ->
            handleVaccineState(state)
        }

        productViewModel?.getLastDoseState()?.observe(viewLifecycleOwner) { state ->
            handleProductState(state)
        }
    }

    /**
     * Empty shows the spinner, and ErrorState clears it and shows the error view. Any other state,
     * including null, leaves the views as they are.
     */
    private fun handleVaccineState(state: UiState<PetModuleGroup>?) {
        when (state) {
            is Empty -> setLoading(isLoading = true)
            is ErrorState -> {
                setLoading(isLoading = false)
                showError()
            }
            else -> {}
        }
    }

    /**
     * Same handling as handleVaccineState, applied to the last-dose state of PetDetailsViewModel.
     */
    private fun handleProductState(state: UiState<PetModuleGroup>?) {
        when (state) {
            is Empty -> setLoading(isLoading = true)
            is ErrorState -> {
                setLoading(isLoading = false)
                showError()
            }
            else -> {}
        }
    }

    private fun setupSaveButton(
        auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary,
        petId: String,
        year: Int,
        month: Int,
        day: Int
    ) {
        binding.btnSaveLastDose.setOnClickListener {
            onSaveClicked(auxiliaryData, petId, year, month, day, it)
        }
    }

    private fun onSaveClicked(
        auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary,
        petId: String,
        year: Int,
        month: Int,
        day: Int,
        it: View
    ) {
        // A missing frequency, sku or group slug ends the click silently, with no request and no
        // analytics event. The two vaccine actions also require moduleProductName.
        val frequency = auxiliaryData.frequency?.toInt() ?: return
        val sku = auxiliaryData.moduleSelectedProductSku ?: return
        val moduleGroupSlug = auxiliaryData.moduleGroupSlug ?: return

        // CREATE goes to vaccineViewModel, and both update actions go to productViewModel.
        when (lastDoseAction) {
            LastDoseAction.CREATE -> {
                val productName = auxiliaryData.moduleProductName ?: return
                saveNewVaccine(
                    petId,
                    moduleGroupSlug,
                    frequency,
                    year,
                    month,
                    sku,
                    productName,
                    day
                )
            }
            LastDoseAction.UPDATE_VACCINE -> {
                val productName = auxiliaryData.moduleProductName ?: return
                updateVaccine(
                    petId,
                    moduleGroupSlug,
                    frequency,
                    year,
                    month,
                    sku,
                    productName,
                    day
                )
            }
            LastDoseAction.UPDATE_PRODUCT -> {
                updateProduct(
                    petId,
                    moduleGroupSlug,
                    frequency,
                    auxiliaryData,
                    year,
                    month,
                    sku,
                    day
                )
            }
        }
    }

    private fun saveNewVaccine(
        petId: String,
        moduleGroupSlug: String,
        frequency: Int,
        year: Int,
        month: Int,
        sku: String,
        productName: String,
        day: Int
    ) {
        // Runs only when vaccineViewModel is present, so a null view model skips both the request
        // and the analytics event. productName is parsed into vaccineId, and a non-numeric name
        // makes toInt throw NumberFormatException.
        vaccineViewModel?.apply {
            val vaccineDate = VaccineDateRequest(
                year = year,
                month = month,
                sku = sku,
                vaccineId = productName.toInt(),
                day = day,
            )

            createVaccine(petId, moduleGroupSlug, frequency, vaccineDate)

            coreAnalyticsManager.trackEvent(
                "pet_profile",
                "vaccine_create",
                "finish",
            )
        }
    }

    private fun updateVaccine(
        petId: String,
        moduleGroupSlug: String,
        frequency: Int,
        year: Int,
        month: Int,
        sku: String,
        productName: String,
        day: Int
    ) {
        productViewModel?.apply {
            // Builds the same request as saveNewVaccine, with the same toInt parsing of
            // productName into vaccineId, but sends it through productViewModel.
            val vaccineDate = VaccineDateRequest(
                year = year,
                month = month,
                sku = sku,
                vaccineId = productName.toInt(),
                day = day,
            )

            updateVaccineLastDose(petId, moduleGroupSlug, frequency, vaccineDate)

            coreAnalyticsManager.trackEvent(
                "pet_profile",
                "vaccine_edit",
                "date_finish",
            )
        }
    }

    private fun updateProduct(
        petId: String,
        moduleGroupSlug: String,
        frequency: Int,
        auxiliaryData: ModuleFrequencyAndLastDoseAuxiliary,
        year: Int,
        month: Int,
        sku: String,
        day: Int
    ) {
        // No product name is needed here, because SkuDate carries the sku and date without a
        // vaccine id.
        productViewModel?.apply {
            val skuDate = SkuDate(
                year = year,
                month = month,
                sku = sku,
                day = day,
            )

            // The sku is passed twice, once on its own from auxiliaryData and once inside skuDate.
            // Both come from the same field that onSaveClicked already checked for null.
            updateProductLastDose(
                petId,
                moduleGroupSlug,
                frequency,
                auxiliaryData.moduleSelectedProductSku,
                skuDate
            )
        }

        // This event sits outside the apply block, so it is logged even when productViewModel is
        // null, unlike the events in saveNewVaccine and updateVaccine.
        coreAnalyticsManager.trackEvent(
            "pet_profile",
            "product_edit",
            "care_date_finish",
        )
    }

    /**
     * Undoes only showError's visibility changes: hides the error view and shows the content
     * again.
     */
    private fun retryLoad() {
        binding.esvErrorView.visibility = View.GONE
        setContentVisibility(isVisible = true)
    }

    /**
     * These four views are switched together as the editable content; the spinner and the error
     * view are set by the callers.
     */
    private fun setContentVisibility(isVisible: Boolean) {
        binding.clTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvDate.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.cvCalendar.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.btnSaveLastDose.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
