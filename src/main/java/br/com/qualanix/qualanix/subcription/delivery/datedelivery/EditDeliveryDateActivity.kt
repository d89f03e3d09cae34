/*
 * Lets the user pick a new date for one subscription delivery, or change the recurring payment
 * day, from a calendar. On creation it reads the delivery, address and payment ids from the intent
 * extras, subscribes to three view-model streams and asks the view model for the available dates.
 * When those dates arrive, the response is stored and drives the summary texts, the preselected
 * day, the calendar decorators and the calendar bounds. Tapping save opens a dialog whose radio
 * group picks between updating only this delivery and saving the payment-day preference. Success
 * of either request returns RESULT_OK and closes the screen.
 */
package br.com.qualanix.qualanix.subcription.delivery.datedelivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesDateResponse
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlinx.android.synthetic.main.activity_edit_delivery_date.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.UpdateDeliveryRequest
import resource.Failure
import resource.Loading
import resource.Success

/**
 * The layout and toolbar ids go to the base class constructor, while layoutId defaults to
 * NO_LAYOUT_ID (0).
 */
internal class EditDeliveryDateActivity(
        override val layoutId: Int = NO_LAYOUT_ID
) : AbstractActivity(SubscriptionResources.LayoutResources.activity_edit_delivery_date,
        SubscriptionResources.IdResources.toolbar) {

    /**
     * paymentId and addressId stay 0 when their extras are missing or null, because Bundle.getInt
     * returns its default in that case.
     */
    private var paymentId = 0
    /**
     * Holds the picked date in API_DATE_FORMAT and stays null until the user taps a day in the
     * calendar.
     */
    private var selectedDate: String? = null
    private var addressId = 0
    /**
     * Assigned only when the dates request succeeds. Every calendar helper and both save paths
     * read it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveriesDateResponse: DeliveriesDateResponse
    /**
     * Must come from the "param_delivery_id" extra, because init passes it straight to
     * fetchDeliveryDates.
     */
    private lateinit var deliveryId: String
    /**
     * These three dialog views are bound again each time showEditDialog inflates a new dialog.
     */
    private lateinit var btnSaveEditDelivery: Button
    private lateinit var rgEditDelivery: RadioGroup
    private lateinit var btnCancelEditDelivery: Button
    private val viewModel by viewModel<EditDeliveryDateViewModel>()
    private lateinit var dialog: AlertDialog
    /**
     * Filled by addAvailableDays and handed to AvailableDaysDecorator to mark the selectable days.
     */
    private val availableDays = ArrayList<CalendarDay>()
    /**
     * Day of month sent as paymentDay. selectCurrentDate sets it from the default date, and later
     * picker changes overwrite it.
     */
    private var selectedDay: Int = 0

    // true updates the payment day preference, false only changes this delivery's date
    private var isTypicalDateMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the listeners are attached, so the fetch starts as soon as the screen is
        // created.
        init()
        btnSave.setOnClickListener {
            showEditDialog()
        }

        // Builds an unpadded year-month-day string and converts it to API_DATE_FORMAT. This lets
        // it be compared as text with the dates in the response in showDeliveryDate.
        datepicker.setOnDateChangedListener { _, date, _ ->
            selectedDay = date.day
            selectedDate = DateUtils.convertDateFormat(
                    formatDate(date.year, date.month, date.day), PICKER_DATE_FORMAT, API_DATE_FORMAT
            )

            selectedDate?.let { showDeliveryDate(it) }
        }
    }

    private fun formatDate(year: Int, month: Int, day: Int) = "$year-$month-$day"

    /**
     * Returns the current time with the day set to the month's minimum, which is 1. Callers
     * replace the time right away, so they only need the Calendar instance.
     */
    private fun getFirstDayOfMonth(): Calendar = Calendar.getInstance().apply {
        set(DAY_OF_MONTH, Calendar.getInstance().getActualMinimum(DAY_OF_MONTH))
    }

    /**
     * Calendar months are zero-based, so MONTH_OFFSET shifts them. For example, Calendar MONTH 0
     * becomes month 1 in the CalendarDay.
     */
    private fun toCalendarDay(calendar: Calendar) = CalendarDay.from(
            calendar.get(YEAR),
            calendar.get(MONTH) + MONTH_OFFSET, calendar.get(DAY_OF_MONTH)
    )

    /**
     * Converts an API date to TIMESTAMP_FORMAT first, because DateUtils.toDate parses that format
     * into a Date.
     */
    private fun parseDate(date: String) = DateUtils.toDate(
            DateUtils.convertDateFormat(
                    date, API_DATE_FORMAT, TIMESTAMP_FORMAT
            )
    )

    private fun readIntentExtras() {
        intent.extras?.getString("param_delivery_id")?.let { deliveryId = it }
        intent.extras?.let { paymentId = it.getInt(PARAM_PAYMENT_ID) }
        intent.extras?.let { addressId = it.getInt("param_address_id") }
    }

    /**
     * Uses the last entry of days as the calendar maximum, so days must not be empty or the index
     * throws.
     */
    private fun getLastDeliveryDay(): CalendarDay {
        val deliveryDate = getFirstDayOfMonth()
        deliveryDate.time = parseDate(
                deliveriesDateResponse.deliveries.days[deliveriesDateResponse.deliveries.days.size - 1].date
        )

        return toCalendarDay(deliveryDate)
    }

    private fun getFirstDeliveryDay(): CalendarDay {
        val deliveryDate = getFirstDayOfMonth()
        deliveryDate.time = parseDate(deliveriesDateResponse.deliveries.days[0].date)
        // Forces the minimum back to day 1, so the first delivery's whole month can be shown
        // instead of starting mid-month.
        deliveryDate.set(DAY_OF_MONTH, FIRST_DAY_OF_MONTH)

        return toCalendarDay(deliveryDate)
    }

    private fun bindDialogViews(view: View) {
        btnSaveEditDelivery = view.findViewById(SubscriptionResources.IdResources.btnSave)
        btnCancelEditDelivery = view.findViewById(SubscriptionResources.IdResources.btnCancel)
        rgEditDelivery = view.findViewById(SubscriptionResources.IdResources.rgEditDelivery)
    }

    private fun observeAvailableDeliveryDates() {
        // Loading hides the content behind the spinner. Success fills the texts and builds the
        // calendar before showing the views again.
        viewModel.availableDeliveryDates.observe(
                this@EditDeliveryDateActivity
        ) {
            when (it) {
                is Loading -> {
                    setLoading(true)
                    setViewsVisible(false)
                }
                is Success -> {
                    // The field must be set before setUpCalendar, because every calendar helper
                    // reads it.
                    deliveriesDateResponse = it.data
                    setDeliveryDateValue(deliveriesDateResponse.deliveryDateText)
                    setPaymentDateValue(deliveriesDateResponse.paymentDateText)
                    setUpCalendar()
                    setLoading(false)
                    setViewsVisible(true)
                }
                is Failure -> {
                    setLoading(false)
                    showError()
                }
            }
        }
    }

    private fun observeFetchPreferences() {
        viewModel.preferences.observe(
                this@EditDeliveryDateActivity, {
            when (it) {
                is Loading -> {
                    setLoading(true)
                    setViewsVisible(false)
                }
                is Success -> {
                    // Saving the preference ends the screen with RESULT_OK, the same as a
                    // successful delivery update.
                    setResult(RESULT_OK)
                    finish()
                }
                is Failure -> {
                    setLoading(false)
                    setViewsVisible(true)
                    showError()
                }
            }
        })
    }

    private fun observeUpdateDelivery() {
        viewModel.updateDelivery.observe(
                this@EditDeliveryDateActivity, {
            when (it) {
                is Loading -> {
                    setLoading(true)
                    setViewsVisible(false)
                }
                is Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Failure -> {
                    setLoading(false)
                    setViewsVisible(true)
                    showError()
                }
            }
        })
    }

    private fun setUpRadioGroupListener() {
        // Ids other than the two radio buttons leave the mode unchanged. The mode is a field, so
        // it keeps its last value across dialogs.
        rgEditDelivery.setOnCheckedChangeListener { _, i ->
            when (i) {
                SubscriptionResources.IdResources.rbThisDelivery -> isTypicalDateMode = false
                SubscriptionResources.IdResources.rbAllDeliveries -> isTypicalDateMode = true
            }
        }
    }

    private fun setUpSaveListener() {
        // Starts the chosen request and closes the dialog at once. The result reaches the screen
        // only through the observers.
        btnSaveEditDelivery.setOnClickListener {
            if (isTypicalDateMode) {
                updatePreferences()
            } else {
                updateDeliveryDate()
            }
            dialog.dismiss()
        }
    }

    /**
     * Preselects defaultDate and sets selectedDay but leaves selectedDate null. A save made
     * without touching the calendar therefore falls back to defaultDate in updateDeliveryDate.
     */
    private fun selectCurrentDate() {
        val currentDay = getFirstDayOfMonth()

        currentDay.time = parseDate(
                deliveriesDateResponse.deliveries.defaultDate
        )
        selectedDay = currentDay.get(DAY_OF_MONTH)

        datepicker.setSelectedDate(
                CalendarDay.from(
                        currentDay.get(YEAR),
                        currentDay.get(MONTH) + MONTH_OFFSET,
                        currentDay.get(DAY_OF_MONTH)
                )
        )
    }

    private fun setPaymentDateValue(value: String) {
        tvDatePaymentValue.text = value
    }

    private fun setDeliveryDateValue(value: String) {
        tvDateDeliveryValue.text = value
    }

    /**
     * One Calendar is reused for every entry. Each CalendarDay still stays separate, because
     * toCalendarDay copies the year, month and day out of it.
     */
    private fun addAvailableDays() {
        val day = Calendar.getInstance()

        deliveriesDateResponse
                .deliveries
                .days.forEach { days ->
                    day.time = parseDate(days.date)

                    val calendarDay = toCalendarDay(day)
                    availableDays.add(calendarDay)
                }
    }

    /**
     * The maximum is the last delivery date itself, while the minimum is the first day of the
     * first delivery's month.
     */
    private fun setMaxDate() {
        datepicker
                .state()
                .edit()
                .setMaximumDate(getLastDeliveryDay())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
    }

    private fun setMinDate() {
        datepicker
                .state()
                .edit()
                .setMinimumDate(getFirstDeliveryDay())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
    }

    override fun setUpViews() {}

    private fun setUpCalendar() {
        // The default date is selected and the decorators are added before the bounds are set.
        selectCurrentDate()

        datepicker.addDecorator(DisabledDaysDecorator())

        addAvailableDays()

        datepicker.addDecorator(AvailableDaysDecorator(availableDays))

        setMinDate()
        setMaxDate()
    }

    private fun showEditDialog() {
        // A new view and dialog are created on every tap. The listeners are attached to the new
        // views after show, and the dialog field points at the latest dialog.
        val mLayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = mLayoutInflater.inflate(
                SubscriptionResources.LayoutResources.dialog_edit_delivery_date, null, false
        )

        bindDialogViews(view)

        dialog = AlertDialog.Builder(this).create()

        dialog.setView(view)
        dialog.show()
        setUpSaveListener()
        setUpRadioGroupListener()

        btnCancelEditDelivery.setOnClickListener { dialog.dismiss() }
    }

    private fun setViewsVisible(isVisible: Boolean) {
        cvCalendar.setVisible(isVisible)

        cvButton.setVisible(isVisible)
        tvDateDelivery.setVisible(isVisible)
        tvDateDeliveryValue.setVisible(isVisible)
        tvDatePayment.setVisible(isVisible)
        tvDatePaymentValue.setVisible(isVisible)
    }

    private fun updatePreferences() {
        // The ids are sent as strings and become "0" when their extras were missing.
        viewModel.savePreferences(
                PreferencesResponse(
                        paymentDay = selectedDay,
                        addressId = addressId.toString(),
                        paymentId = paymentId.toString()
                )
        )
    }

    private fun init() {
        readIntentExtras()
        // All three observers are registered before fetchDeliveryDates starts the request.
        observeAvailableDeliveryDates()
        observeUpdateDelivery()
        observeFetchPreferences()

        viewModel.fetchDeliveryDates(deliveryId)
    }

    private fun showDeliveryDate(selectedDate: String) {
        // Scans every day for an exact text match. If nothing matches, the summary texts keep
        // their previous values.
        deliveriesDateResponse.deliveries.days.forEach {
            if (selectedDate == it.date) {
                setDeliveryDateValue(it.deliveryText)
                setPaymentDateValue(it.paymentText)
            }

        }
    }

    private fun updateDeliveryDate() {
        // If nothing was picked in the calendar, the request falls back to the response's default
        // date.
        if (selectedDate == null) {
            selectedDate = deliveriesDateResponse.deliveries.defaultDate
        }

        viewModel.updateDelivery(
                deliveryId = deliveryId,
                request = UpdateDeliveryRequest(date = selectedDate)
        )
    }

    companion object {
        private const val FIRST_DAY_OF_MONTH = 1
        private const val MONTH_OFFSET = 1
        private const val DATE_SEPARATOR = "-"
        private const val PICKER_DATE_FORMAT = "yyyy-M-dd"
        private const val API_DATE_FORMAT = "yyyy-MM-dd"
        private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val PARAM_PAYMENT_ID = "param_payment_id"
        private const val DEFAULT_ITEM_COUNT = 1
        private const val NO_LAYOUT_ID = 0

        /**
         * A null addressId or paymentId is stored as null in the bundle, and readIntentExtras
         * reads that back as 0.
         */
        fun createIntent(
                context: Context,
                deliveryId: String,
                addressId: Int? = null,
                paymentId: Int? = null
        ) =
                Intent(
                        context,
                        EditDeliveryDateActivity::class.java
                ).apply {
                    putExtras(
                            bundleOf("param_delivery_id" to deliveryId,
                                    "param_address_id" to addressId,
                                    PARAM_PAYMENT_ID to paymentId)
                    )
                }

    }
}
