/*
 * Collects a start value and an end date on one screen and passes the user's choices to two view
 * models shared with the host activity through Koin. Observers registered in onViewCreated copy
 * view-model output into the start and end fields, and a date picker dialog reports day or range
 * picks back through this fragment. When an address is chosen in the modal view model, it is
 * pushed into the list view model and its display name is shown. Field clicks either navigate or
 * open the picker, and continue notifies the view model before navigating.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.qualanix.boarding.commons.utils.observeLiveData
import br.com.qualanix.boarding.commons.utils.setupBackNavigation
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressListViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModel
import br.com.qualanix.boarding.databinding.FragmentBasicInformationBoardingBinding
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar
import boarding.NavigationIds
import boarding.R
import app.calendar3.CalendarDay
import app.calendar3.DateRange
import datepicker.DatePickerDialog
import model.Address
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tracking.Tracker
import br.com.qualanix.qualanix.core.arch.ui.viewBinding

internal class BasicInformationFragment : Fragment(R.layout.fragment_basic_information_boarding),
    DesignSystemCalendar.OnRangeSelectedListener,
    DesignSystemCalendar.OnDaySelectedListener {
    private val binding: FragmentBasicInformationBoardingBinding by viewBinding(
        FragmentBasicInformationBoardingBinding::bind
    )
    private val viewModel: AddressListViewModel by sharedViewModel()
    private val tracker: Tracker by inject()
    private val optionsViewModel: AddressModalViewModel by sharedViewModel()

    /**
     * The range's string form is passed as the label, along with the dates of its first and last
     * days.
     */
    override fun onRangeSelected(range: DateRange) {
        viewModel.selectRange(
            range.toString(),
            range.firstDay.date,
            range.lastDay.date
        )
    }

    /**
     * Selecting the address and writing its name back to the modal view model keeps both view
     * models and the start field in step.
     */
    private fun applyRange(address: Address) {
        viewModel.selectAddress(address)
        setStartDate(address.displayName)
        optionsViewModel.setAddressText(address.displayName)
    }

    override fun onDaySelected(day: CalendarDay) {
        viewModel.selectDay(day.toString(), day.date)
    }

    /**
     * Tracking here runs once per attach, not each time the view is recreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        tracker.trackScreenView()
    }

    /**
     * Click listeners are set before observers are registered, and both need the binding, which
     * exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpViewModel()
    }

    private fun setStartDate(date: String) {
        binding.startDate.setText(date)
    }

    private fun setEndDate(date: String) {
        binding.endDate.setText(date)
    }

    private fun setUpViewModel() {

        // Three observers write to the start field, so whichever emits last decides its text.
        observeLiveData(viewModel.address()) { config ->
            setStartDate(config.displayName)
        }

        observeLiveData(viewModel.addressDetails()) { config ->
            setEndDate(config.dateText)
        }

        observeLiveData(optionsViewModel.addressText) { date ->
            setStartDate(date)
        }

        // A null selection leaves the fields unchanged.
        observeLiveData(optionsViewModel.selectedAddress) { address ->
            address?.let(::applyRange)
        }
    }

    private fun setUpViews() {
        with(binding) {
            startDate.setOnClickListener {
                tracker.trackCancelClick()
                findNavController().navigate(NavigationIds.startDateDestination)
            }

            endDate.setOnClickListener {
                tracker.trackDatePickerClick()
                showDatePicker()
            }

            continueButton.setOnClickListener {
                // The view model is told about continue before navigation leaves this screen.
                viewModel.onContinue()
                findNavController().navigate(NavigationIds.continueDestination)
            }

            setupBackNavigation(binding.header)
        }
    }

    private fun showDatePicker() {
        // This fragment handles both single-day and range picks, and the dialog is shown with the
        // child fragment manager and no tag.
        DatePickerDialog()
            .setOnRangeSelectedListener(this)
            .setOnDaySelectedListener(this)
            .show(childFragmentManager, null)
    }
}
