/*
 * Shows a calendar where the user picks a new delivery date for one delivery and saves it.
 * onViewCreated wires the calendar, the buttons and two view model observers, then asks the view
 * model to load dates. Each loaded model is drawn by showDeliveryDates and kept in
 * deliveryDatesModel, which onDaySelected later reads. selectedDate holds the formatted chosen
 * day, and the save button sends it to updateDeliveryDate. An update result shows a message and
 * closes the activity.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.calendar3.CalendarDay
import app.date.DateUtils
import app.galdanix.GaldaNixNavigator
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.databinding.FragmentChangeDeliveryDateRepetBinding
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models.ChangeDeliveryDateViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.delivery.model.DeliveryDatesModel
import java.util.Calendar
import ui.extensions.handleUiState
import ui.extensions.setupHeader
import ui.util.applyInsetMargins

class ChangeDeliveryDateFragment : Fragment(R.layout.fragment_change_delivery_date_repet),
    DesignSystemCalendar.OnDaySelectedListener {

    /**
     * Read lazily from the arguments set by newInstance. It throws if the arguments or the id are
     * missing.
     */
    private val deliveryId by lazy { requireArguments().getString(ARG_DELIVERY_ID)!! }
    /**
     * Assigned only in showDeliveryDates. Reading it earlier, as onDaySelected does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryDatesModel: DeliveryDatesModel
    private val binding by fragmentViewBinding(FragmentChangeDeliveryDateRepetBinding::bind)
    private val viewModel: ChangeDeliveryDateViewModel by viewModel()
    private val paymentNavigator: GaldaNixNavigator by inject()
    /**
     * Stays null until a day is tapped. While it is null, the save button does nothing.
     */
    private var selectedDate: String? = null

    companion object {
        private const val ARG_DELIVERY_ID = "param_delivery_id"

        fun newInstance(deliveryId: String): ChangeDeliveryDateFragment {
            return ChangeDeliveryDateFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_ID to deliveryId
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyInsetMargins(top = true, bottom = true)
        setupCalendar()
        setupButtonListener()
        observeDeliveryDates()
        observeSaved()
        viewModel.loadDeliveryDates(deliveryId)
        setupHeader(binding.header)
    }

    // Marks the payment date that belongs to the chosen delivery date.
    override fun onDaySelected(day: CalendarDay) {
        val calendarInstance = Calendar.getInstance()
        // The month goes straight to Calendar, which counts January as 0, so day.month must use
        // the same base. The time fields keep the current clock.
        calendarInstance.set(day.year, day.month, day.dayOfMonth)
        setSelectedDate(calendarInstance)
        // Matching is by string, so DateUtils.formatDate output must equal the deliveryDate
        // format. If nothing matches, the secondary selection stays as it was.
        deliveryDatesModel.availableDates
            .find { it.deliveryDate == selectedDate }?.let {
                DateUtils.parseDate(it.paymentDate)?.apply { binding.calendar.setSecondarySelectionDay(this) }
            }
    }

    private fun setupCalendar() {
        binding.calendar.setOnDaySelectedListener(this)
        // Tapping this button sends the formatted date to the view model. The result arrives
        // through updateResult.
        binding.button.setOnClickListener {
            selectedDate?.let { date ->
                viewModel.updateDeliveryDate(deliveryId, date)
            }
        }
    }

    private fun setupButtonListener() {
        binding.emptyState.setButtonClickListener {
            // The empty state's button asks the view model to load again.
            viewModel.retry()
        }
    }

    private fun observeDeliveryDates() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleUiState(state) { model -> showDeliveryDates(model) }
        }
    }

    private fun observeSaved() {
        viewModel.updateResult.observe(viewLifecycleOwner) {
            // This runs on every emission of updateResult, and the emitted value is ignored.
            paymentNavigator.showMessage(requireContext(), "Data alterada com sucesso")
            requireActivity().finish()
        }
    }

    private fun showDeliveryDates(model: DeliveryDatesModel) {
        deliveryDatesModel = model
        binding.calendar.apply {
            // Dates that DateUtils cannot parse are dropped, so they never become selectable days.
            setActiveDays(model.availableDates.mapNotNull { DateUtils.parseDate(it.deliveryDate) })
            setAmountMonths(model.amountMonths)
            // If there is no current delivery date or it cannot be parsed, no primary day is
            // highlighted.
            model.currentDeliveryDate?.let { date ->
                DateUtils.parseDate(date)?.let {
                    setSelectedDate(it)
                    binding.calendar.setSelectionDay(it)
                }
            }

            // The current payment date is shown as the secondary highlight until a tapped day's
            // matching payment date replaces it.
            model.currentPaymentDate?.let { date ->
                DateUtils.parseDate(date)?.let {
                    binding.calendar.setSecondarySelectionDay(it)
                }
            }
        }
    }

    private fun setSelectedDate(calendarInstance: Calendar) {
        // This string is both the key for matching in onDaySelected and the value sent when
        // saving.
        selectedDate = DateUtils.formatDate(calendarInstance)
    }
}
