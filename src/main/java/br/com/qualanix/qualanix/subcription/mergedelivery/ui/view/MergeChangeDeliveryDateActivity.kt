/*
 * Runs a screen where the user picks a new delivery date on a month calendar and then saves it
 * through MergeDeliveryViewModel. The view model answers through several LiveData streams; each
 * observer stores a piece of that answer in a field, and later steps read those fields. Loading
 * dates fills calendarState, a tap on a date fills deliveryData and selectedDeliveryId, and saving
 * fetches the preferred day. That day decides whether the favourite-day screen opens or this one
 * closes with result 10. Any error opens a dialog that closes the screen.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.R
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.extensions.setDialogButton
import br.com.qualanix.qualanix.core.extensions.setDialogTitle
import br.com.qualanix.qualanix.core.extensions.showDialog
import databinding.ActivityMergeChangeDeliveryDateBinding
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.delivery.datedelivery.ClearDateDecorator
import br.com.qualanix.qualanix.subcription.delivery.datedelivery.DeliveryDateDecorator
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.DeliveryDataViewObject
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.DeliveryHeader
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryState
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryViewModel
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import com.prolificinteractive.materialcalendarview.CalendarMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MergeChangeDeliveryDateActivity : AppCompatActivity() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MergeDeliveryViewModel>()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMergeChangeDeliveryDateBinding.inflate(layoutInflater)
    }
    private val tracker: SubscriptionTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }


    /**
     * Holds the value formattedDateLiveData last sent. The save button sends it as the new date,
     * so it stays empty until a date has been tapped.
     */
    private var selectedDeliveryId = ""
    private var selectedDateDecorator: DeliveryDateDecorator? = null
    /**
     * Starts as an empty state so the date listener has something to check before the first load;
     * it is replaced on each successful dates load.
     */
    private var calendarState: MergeDeliveryState = MergeDeliveryState()
    private var deliveryData: DeliveryDataViewObject = DeliveryDataViewObject()
    /**
     * Comes from the launching intent and is used to load the dates; a successful save replaces it
     * with the id the update returns.
     */
    private var deliveryId: String = ""

    companion object {
        const val PARAM_DELIVERY_ID = "param_delivery_id"

        /**
         * Callers must start the screen through this intent; without the extra, deliveryId falls
         * back to an empty string.
         */
        fun createIntent(context: Context, deliveryId: String): Intent {
            return Intent(context, MergeChangeDeliveryDateActivity::class.java).also {
                it.putExtra(PARAM_DELIVERY_ID, deliveryId)
            }
        }
    }

    /**
     * Success is cast to MergeDeliveryState and redrawn, while an error ends in the closing
     * dialog. Visibility is set first, so the spinner and calendar follow every state.
     */
    private fun onCalendarState(state: UiState<Any>) {
        updateVisibility(state)
        when (state) {
            is UiState.Success -> {
                val data = state.data as MergeDeliveryState
                calendarState = data
                renderCalendarState()
            }

            is UiState.Error -> showErrorDialog(state.message.orEmpty())

            else -> Unit
        }
    }

    private fun observeCalendarState() {
        viewModel.deliveryDatesLiveData.observe(this) {
            onCalendarState(it)
        }
    }

    /**
     * Runs after a save. For example, if the favourite day is 10 and the chosen day is 15, the
     * favourite-day screen opens with 15. If both are 15, this screen returns result 10 at once. A
     * null favourite day also opens that screen.
     */
    private fun onDeliveryDateResult(state: UiState<Int?>) {
        updateVisibility(state)

        when (state) {
            is UiState.Success -> {
                val favoriteDay = state.data
                val selectedDeliveryDate = deliveryData.dayDeliverySelect.toInt()
                if (favoriteDay == null || selectedDeliveryDate != favoriteDay) {
                    // Request code 10 matches the result code that onActivityResult passes back
                    // up.
                    startActivityForResult(
                        MergeChangeFavoriteDayActivity.createIntent(
                            this,
                            deliveryData.dayDeliverySelect.toInt()
                        ),
                        10
                    )
                } else {
                    setResult(10)
                    finish()
                }
            }
            is UiState.Error -> showErrorDialog(state.message.orEmpty())
            else -> Unit
        }
    }

    private fun observeDeliveryDate() {
        viewModel.preferredDayLiveData.observe(this) {
            onDeliveryDateResult(it)
        }
    }

    /**
     * Only Loading changes visibility here. After Success the loading view stays up until the
     * preferred-day result runs updateVisibility again.
     */
    private fun onSelectionAction(state: UiState<Any>) {
        when (state) {
            is UiState.Loading -> {
                updateVisibility(state)
            }

            is UiState.Success -> {
                // The update's result becomes the current delivery id before the favourite day is
                // fetched.
                deliveryId = state.data as String
                viewModel.fetchPreferredDeliveryDay()
            }
            is UiState.Error -> showErrorDialog(state.message.orEmpty())
            else -> Unit
        }
    }

    private fun observeSelectionAction() {
        viewModel.updateResultLiveData.observe(this) {
            onSelectionAction(it)
        }
    }

    /**
     * Each header field replaces the text that renderCalendarState set, but only when it is
     * present, so a null field keeps the earlier text.
     */
    private fun onHeaderTexts(state: UiState<Any>) {
        when (state) {
            is UiState.Success -> {
                val data = state.data as DeliveryHeader
                data.title?.let { setTitleText(it) }
                data.summary?.let { setSummaryText(it) }
                data.quantity?.let { setQuantityText(it.toInt()) }
            }
            else -> Unit
        }
    }

    private fun observeHeaderTexts() {
        viewModel.screenStateLiveData.observe(this) {
            onHeaderTexts(it)
        }
    }

    private fun setupCalendarListeners() {
        // A tap on an available date moves the single selection decorator: the old one is removed
        // before the new one is added. A tap on any other date adds the available-date decorator
        // again. In both cases the date is still sent to the view model, which publishes the
        // delivery data.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (calendarState.availableDates.contains(date)) {
                selectedDateDecorator?.let { binding.calendarView.removeDecorator(it) }
                val decorator = DeliveryDateDecorator(
                    listOf(date), ContextCompat.getDrawable(
                        this,
                        SubscriptionResources.DrawableIds.selectedDateBackground
                    )
                )
                selectedDateDecorator = decorator
                binding.calendarView.addDecorator(decorator)
            } else {
                binding.calendarView.addDecorator(
                    DeliveryDateDecorator(
                        calendarState.availableDates, resources.getDrawable(
                            SubscriptionResources.DrawableIds.availableDateBackground
                        )
                    )
                )
            }

            viewModel.setSelectedDate(date)
            viewModel.publishDeliveryData(date, calendarState, deliveryId)
        }

        // Month arrows only report the click to the tracker; they do not change the selection.
        binding.calendarView.setOnMonthChangedListener { widget, date ->
            tracker.trackArrowClick()
        }
    }

    private fun setupDeliveryButton() {
        binding.btnSave.setOnClickListener {
            tracker.trackSaveClick()

            // This sends whatever the last tap stored. Before any tap, the values come from the
            // default view object and the empty selectedDeliveryId.
            viewModel.updateDeliveryDate(
                deliveryData.deliveryId,
                selectedDeliveryId
            )
        }
    }

    private fun setSummaryText(text: String) {
        binding.tvSummary.text = text
    }

    private fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }

    private fun setQuantityText(quantity: Int) {
        // The quantity is used both to choose the plural form and as the number shown in the text.
        binding.tvQuantity.text = resources.getQuantityString(
            SubscriptionResources.PluralIds.deliveryQuantity,
            quantity,
            quantity.toString()
        )
    }

    /**
     * Each limit is set in its own state edit and commit, and both edits set the months display
     * mode.
     */
    private fun setMinimumDate() {
        binding.calendarView
            .state()
            .edit()
            .setMinimumDate(calendarState.minimumDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
    }

    private fun setMaximumDate() {
        binding.calendarView
            .state()
            .edit()
            .setMaximumDate(calendarState.maximumDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
    }

    private fun showErrorDialog(message: String) {
        // The title is left empty. The only button closes the activity, so every error ends the
        // screen.
        showDialog {
            setDialogTitle("")
            setMessage(message)
            setDialogButton(getString(R.string.understand_all_caps)) {
                finish()
            }
        }
    }

    /**
     * readDeliveryIdFromIntent must run before fetchDeliveryDates, because the fetch reads
     * deliveryId. All observers are in place before the first request goes out.
     */
    private fun init() {
        readDeliveryIdFromIntent()
        observeCalendarState()
        observeSelectionAction()
        observeHeaderTexts()
        observeDeliveryData()
        observeDeliveryId()
        observeDeliveryDate()
        viewModel.fetchDeliveryDates(deliveryId)
        setupCalendarListeners()
        setupDeliveryButton()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The calendar is cleared and redrawn with the highlighted dates and then the available dates.
     * It also gets the header texts and its date limits from the same state.
     */
    private fun renderCalendarState() {
        binding.calendarView.setSelectedDate(calendarState.selectedDate)

        binding.calendarView.addDecorator(ClearDateDecorator())
        binding.calendarView.addDecorator(
            DeliveryDateDecorator(calendarState.highlightedDates)
        )
        binding.calendarView.addDecorator(
            DeliveryDateDecorator(
                calendarState.availableDates, resources.getDrawable(
                    SubscriptionResources.DrawableIds.availableDateBackground
                )
            )
        )

        setTitleText(calendarState.title)
        setSummaryText(calendarState.summary)
        setQuantityText(calendarState.quantity)
        setMaximumDate()
        setMinimumDate()
    }

    /**
     * Loading shows only the list view, and Success shows only the calendar, the date card and the
     * button. Error and any other state hide all of them, leaving the dialog on its own.
     */
    private fun <Data> updateVisibility(state: UiState<Data>) {
        binding.lvMergeDelivery.isVisible = state.isListVisible
        binding.cvCalendar.isVisible = state.isCalendarVisible
        binding.cvDeliveryDate.isVisible = state.isCalendarVisible
        binding.cvButton.isGone = !state.isCalendarVisible
    }

    private fun readDeliveryIdFromIntent() {
        intent.extras?.let {
            deliveryId = it.getString(PARAM_DELIVERY_ID) ?: ""
        }
    }

    private fun observeDeliveryId() {
        viewModel.formattedDateLiveData.observe(this) {
            onDeliveryIdLoaded(it)
        }
    }

    /**
     * A formatted date is stored for saving and then handed back to the view model together with
     * the current calendar state.
     */
    private fun onDeliveryIdLoaded(state: UiState<Any>) {
        if (state is UiState.Success) {
            selectedDeliveryId = state.data as String
            viewModel.publishFormattedDate(selectedDeliveryId, calendarState)
        }
    }

    private fun observeDeliveryData() {
        viewModel.deliveryDataLiveData.observe(this) {
            onDeliveryDataLoaded(it)
        }
    }

    /**
     * Failed or loading states leave the earlier delivery data in place.
     */
    private fun onDeliveryDataLoaded(state: UiState<Any>) {
        if (state is UiState.Success) {
            deliveryData = state.data as DeliveryDataViewObject
        }
    }

    fun onDeliveryChanged() {
    }

    /**
     * Result 10 from the favourite-day screen is passed on with this activity's own result 10, so
     * the caller gets the same code on both paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 10) {
            setResult(10)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }
}

/**
 * The loading view shows while a call runs; the calendar, its header and the save button once
 * a call has answered.
 */
private val <Data> UiState<Data>.isListVisible: Boolean get() = this is UiState.Loading

/**
 * Only Success shows the calendar content; every other state hides it.
 */
private val <Data> UiState<Data>.isCalendarVisible: Boolean get() = this is UiState.Success
