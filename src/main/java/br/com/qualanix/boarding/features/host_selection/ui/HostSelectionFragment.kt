/*
 * Shows a paged list of hosts for the address and period chosen earlier in a boarding flow, and
 * lets the user change the dates or filters, or go back. The fragment shares four view models with
 * sibling screens, and onViewCreated wires the recycler helper, the header clicks and the LiveData
 * observers in that order. Each host list result goes through handleHostSelectionViewObject, which
 * adds its items, rebinds both header rows and toggles the empty state. Reaching the end of the
 * list calls requestItems for the next page, and a date chosen in the picker is pushed to both the
 * host selection and the address list view models.
 */
package br.com.qualanix.boarding.features.host_selection.ui

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.qualanix.boarding.R
import br.com.qualanix.boarding.commons.utils.onEvent as observeEvent
import br.com.qualanix.boarding.commons.utils.observeLiveData
import br.com.qualanix.boarding.commons.utils.setupBackNavigation
import br.com.qualanix.boarding.databinding.FragmentHostSelectionBoardingBinding
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressListViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.FilterViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModel
import viewobject.HostListViewState
import br.com.qualanix.boarding.features.host_selection.ui.host_recycler.EndlessRecyclerViewHelper
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar
import datepicker.DatePickerDialog
import app.calendar3.DateRange
import app.calendar3.CalendarDay
import emptystate.EmptyStateHelper
import hostlist.HostItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import br.com.qualanix.qualanix.core.arch.ui.viewBinding

class HostSelectionFragment : Fragment(R.layout.fragment_host_selection_boarding),
    DesignSystemCalendar.OnDaySelectedListener, DesignSystemCalendar.OnRangeSelectedListener {

    private val binding by viewBinding(FragmentHostSelectionBoardingBinding::bind)

    /**
     * These hold the last period seen from addressDetails and are read only when building the host
     * page path; a null value leaves its parameter out.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * sharedViewModel scopes these to the activity, so the address, period and filter state set on
     * the other screens is visible here.
     */
    private val hostSelectionViewModel: HostSelectionViewModel by sharedViewModel()
    private val basicInfoFormViewModel: AddressListViewModel by sharedViewModel()
    private val basicInfoViewModel: AddressModalViewModel by sharedViewModel()
    private val hostFilterViewModel: FilterViewModel by sharedViewModel()

    private val analytics: Analytics by inject()

    /**
     * The helper is built lazily, once per fragment instance, and routes item clicks to
     * openHostPage.
     */
    private val endlessRecyclerViewHelper by lazy { EndlessRecyclerViewHelper(hostItemClickListener = { openHostPage(it) }) }

    private fun handleHostSelectionViewObject(viewObject: HostListViewState) {
        with(viewObject) {
            endlessRecyclerViewHelper.addItems(items, isFirstPage)
            bindFirstPeriod(address, totalItems)
            bindSecondPeriod(state, zipCode)
            // This reads isEmpty after addItems, so it reflects the helper's current list rather
            // than just the incoming page.
            updateEmptyState(endlessRecyclerViewHelper.isEmpty)
            // Loading is hidden only after the list and both header rows have been bound.
            hostSelectionViewModel.hideLoading()
        }
    }

    private fun navigateBack() {
        analytics.back()

        findNavController().navigate(R.id.action_host_selection_to_basic_information)
    }

    private fun showDatePicker() {
        analytics.openCalendar()
        DatePickerDialog()
            .setOnDaySelectedListener(this@HostSelectionFragment)
            .setOnRangeSelectedListener(this@HostSelectionFragment)
            .show(childFragmentManager, null)
    }

    private fun openHostPage(item: HostItem) {
        analytics.openHost()

        // For id 42, startDate "A" and endDate "B", this builds "42?datefrom=A&dateto=B&". With
        // only a start date it builds "42?datefrom=A", and with neither it builds "42?".
        val uri = buildString {
            append("${item.id}?")
            startDate?.let { append("datefrom=${it}") }
            endDate?.let { append("&dateto=${it}&") }
        }

        // The title goes in as a string resource id, not resolved text, while the path is
        // formatted from host_profile_path with the uri.
        findNavController().navigate(
            R.id.action_host_selection_to_web_view,
            bundleOf(
                "title" to R.string.host_profile_title,
                "path" to getString(R.string.host_profile_path, uri)
            )
        )
    }

    private fun requestItems() {
        hostSelectionViewModel.loadNextPage()
    }

    /**
     * Runs from onDestroy, clearing the shared filter and then asking the host selection view
     * model for a page.
     */
    private fun clearFilters() {
        hostFilterViewModel.clear()
        hostSelectionViewModel.loadNextPage()
    }

    /**
     * The first row shows the address as its label and totalItems in its date slot.
     */
    private fun bindFirstPeriod(label: String?, date: String?) {
        binding.firstPeriod.label.text = label
        binding.firstPeriod.date.text = date
    }

    private fun bindSecondPeriod(label: String?, date: String?) {
        binding.secondPeriod.label.text = label
        binding.secondPeriod.date.text = date
    }

    private fun setUpClickListeners() {
        // Tapping either label returns to basic information, and tapping either date opens the
        // date picker.
        binding.secondPeriod.label.setOnClickListener { navigateBack() }
        binding.firstPeriod.label.setOnClickListener { navigateBack() }
        binding.secondPeriod.date.setOnClickListener { showDatePicker() }
        binding.firstPeriod.date.setOnClickListener { showDatePicker() }
    }

    private fun setUpView() {
        endlessRecyclerViewHelper.setUp(binding.hostSelectionList)
        endlessRecyclerViewHelper.setOnRequestData(::requestItems)
    }

    private fun setUpHeader() {
        setupBackNavigation(binding.hostListHeader)
        setUpClickListeners()

        binding.hostListHeader.setEndButtonClickListener {
            findNavController().navigate(R.id.action_host_selection_to_filter)
        }
    }

    private fun setUpViewModels() {
        // Each host list result goes to handleHostSelectionViewObject, which rebinds the list and
        // the header.
        observeEvent(hostSelectionViewModel.getHostListResult(), ::handleHostSelectionViewObject)

        observeLiveData(basicInfoViewModel.selectedAddress) { selectedAddress ->
            hostSelectionViewModel.applyAddress(selectedAddress)
        }

        // A period chosen on the basic information screen is applied to the host search through
        // its text, start and end.
        observeEvent(basicInfoFormViewModel.period) { newPeriod ->
            hostSelectionViewModel.applyDateRangeSelection(newPeriod.dateText, newPeriod.dateFrom, newPeriod.dateTo)
        }

        // The dates are kept only locally, for the host page link, and are not sent to the host
        // search.
        observeLiveData(basicInfoFormViewModel.addressDetails()) { period ->
            this.startDate = period.dateFrom
            this.endDate = period.dateTo
        }

        observeEvent(hostFilterViewModel.filter) {
            hostSelectionViewModel.applyFilter(it)
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        EmptyStateHelper.setEmpty(binding.emptyState, isEmpty)
        // The list is hidden whenever it is empty, so that only the empty state shows.
        binding.hostSelectionList.isVisible = isEmpty.not()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        analytics.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView runs before setUpViewModels, so the helper is attached to the list before any
        // result is handled.
        setUpView()
        setUpHeader()

        setUpViewModels()
    }

    override fun onDaySelected(day: CalendarDay) {
        // A single day is applied to both view models, with day.toString() as the display text and
        // day.date as the value.
        hostSelectionViewModel.applyDate(day.toString(), day.date)
        basicInfoFormViewModel.selectDay(day.toString(), day.date)
    }

    override fun onRangeSelected(range: DateRange) {
        // The range's first and last days become the start and end of the period in both view
        // models.
        hostSelectionViewModel.applyDateRangeSelection(range.toString(), range.firstDay.date, range.lastDay.date)
        basicInfoFormViewModel.selectRange(range.toString(), range.firstDay.date, range.lastDay.date)
    }
}
