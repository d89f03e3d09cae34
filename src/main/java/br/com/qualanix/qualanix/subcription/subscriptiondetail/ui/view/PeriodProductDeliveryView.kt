/*
 * Builds a scrollable view with two tabs. The always-receive tab shows period and delivery-date
 * selectors; the receive-only-order tab hides them and shows an icon and message. bind fills the
 * labels and the stored period and date from a PeriodData and wires every click handler. Each
 * picker opens an AlertDialog list of option labels, stores the chosen value, updates the selector
 * text and reports the current period and date to the DateSelectionListener.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import br.com.qualanix.qualanix.core.extensions.setTextColorRes
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.PeriodData
import databinding.PeriodProductDeliveryViewBinding

class PeriodProductDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val binding: PeriodProductDeliveryViewBinding

    /**
     * Stays at DEFAULT_PERIOD only until bind copies the PeriodData period in.
     */
    private var selectedPeriod: Int = DEFAULT_PERIOD
    /**
     * Assigned in bind; every reader is a click handler that bind installs, so it is set before it
     * is read.
     */
    private lateinit var datePeriodDelivery: String

    init {
        // Attaching to this adds the layout as a child, so bind(this) on the next line finds the
        // inflated views inside this view.
        LayoutInflater.from(context).inflate(
            SubscriptionResources.LayoutResources.period_product_delivery_view,
            this,
            true
        )
        binding = PeriodProductDeliveryViewBinding.bind(this)
    }

    /**
     * Calling bind again replaces all four click handlers and resets the stored period, date and
     * labels. It does not change which tab is shown.
     */
    fun bind(
        recurrenceViewObject: PeriodData,
        listener: DateSelectionListener,
    ) {
        binding.tvPeriodSelector.text = recurrenceViewObject.periodLabel
        binding.tvDeliverySelector.text = recurrenceViewObject.deliveryDateLabel
        selectedPeriod = recurrenceViewObject.period
        datePeriodDelivery = recurrenceViewObject.deliveryDate

        binding.tvPeriodSelector.setOnClickListener { showPeriodPicker(recurrenceViewObject, listener) }
        binding.tvDeliverySelector.setOnClickListener { showDatePicker(recurrenceViewObject, listener) }
        // Reports the stored period and date, so the listener gets the tab's values again after a
        // switch from the other tab.
        binding.tvAlwaysReceive.setOnClickListener {
            showReceiverOnlyTab()
            listener.onDateSelected(selectedPeriod, datePeriodDelivery)
        }
        binding.tvReceiverOnlyOrder.setOnClickListener { setupTabReceiverOnlyOrder(listener) }
    }

    private fun showDatePicker(
        recurrence: PeriodData,
        listener: DateSelectionListener,
    ) {
        // The list holds labels in the same order as deliveryDateOptions, so the clicked index i
        // selects the matching option below.
        val adapter = ArrayAdapter(
            context,
            SubscriptionResources.LayoutResources.item_option,
            SubscriptionResources.IdResources.tv_option,
            recurrence.deliveryDateOptions.map { it.label }
        )
        AlertDialog.Builder(context)
            .setAdapter(adapter) { dialog, i ->
                dialog.dismiss()
                // Only the date changes; the period is kept. Example: with period 2 stored,
                // picking option 1 reports (2, deliveryDateOptions[1].date).
                datePeriodDelivery = recurrence.deliveryDateOptions[i].date
                binding.tvDeliverySelector.text = recurrence.deliveryDateOptions[i].label
                listener.onDateSelected(selectedPeriod, datePeriodDelivery)
            }
            .show()
    }

    private fun showPeriodPicker(
        recurrence: PeriodData,
        listener: DateSelectionListener,
    ) {
        val adapter = ArrayAdapter(
            context,
            SubscriptionResources.LayoutResources.item_option,
            SubscriptionResources.IdResources.tv_option,
            recurrence.periodOptions.map { it.label }
        )
        AlertDialog.Builder(context)
            .setAdapter(adapter) { dialog, i ->
                dialog.dismiss()
                // Only the period changes; the stored date is kept and reported with it.
                selectedPeriod = recurrence.periodOptions[i].period
                binding.tvPeriodSelector.text = recurrence.periodOptions[i].label
                listener.onDateSelected(selectedPeriod, datePeriodDelivery)
            }
            .show()
    }

    /**
     * Shows the selectors, hides the icon and message, and gives this tab the selected background
     * and text colour.
     */
    private fun showReceiverOnlyTab() {
        showTabViews()

        binding.ivIcon.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
        binding.tvReceiverOnlyOrder.setBackgroundResource(SubscriptionResources.DrawableIds.bg_tab_unselected)
        binding.tvAlwaysReceive.setBackgroundResource(SubscriptionResources.DrawableIds.bg_tab_selected)
        binding.tvReceiverOnlyOrder.setTextColorRes(SubscriptionResources.ColorIds.tab_text_unselected)
        binding.tvAlwaysReceive.setTextColorRes(SubscriptionResources.ColorIds.tab_text_selected)
    }

    // Hides the period and delivery selectors while keeping their space in the layout
    private fun resetTabViews() {
        binding.tvChooseDelivery.visibility = View.INVISIBLE
        binding.tvPeriodProduct.visibility = View.INVISIBLE
        binding.tvPeriodSelector.visibility = View.INVISIBLE
        binding.tvDeliveryProduct.visibility = View.INVISIBLE
        binding.tvDeliverySelector.visibility = View.INVISIBLE
    }

    private fun showTabViews() {
        binding.tvChooseDelivery.visibility = View.VISIBLE
        binding.tvPeriodProduct.visibility = View.VISIBLE
        binding.tvPeriodSelector.visibility = View.VISIBLE
        binding.tvDeliveryProduct.visibility = View.VISIBLE
        binding.tvDeliverySelector.visibility = View.VISIBLE
    }

    private fun setupTabReceiverOnlyOrder(listener: DateSelectionListener) {
        resetTabViews()
        // Reports DEFAULT_PERIOD without changing selectedPeriod. A later date pick therefore
        // reports the earlier chosen period again, and switching back to the other tab reports
        // the earlier chosen period too.
        listener.onDateSelected(DEFAULT_PERIOD, datePeriodDelivery)
        binding.ivIcon.visibility = View.VISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvReceiverOnlyOrder.setBackgroundResource(SubscriptionResources.DrawableIds.bg_tab_selected)
        binding.tvAlwaysReceive.setBackgroundResource(SubscriptionResources.DrawableIds.bg_tab_unselected)
        binding.tvReceiverOnlyOrder.setTextColorRes(SubscriptionResources.ColorIds.tab_text_selected)
        binding.tvAlwaysReceive.setTextColorRes(SubscriptionResources.ColorIds.tab_text_unselected)
    }

    /**
     * Receives the period and date after each picker choice and each tab click.
     */
    interface DateSelectionListener {
        fun onDateSelected(
            period: Int,
            date: String,
        )
    }

    companion object {
        /**
         * Used as the stored period before bind and as the period reported by the
         * receive-only-order tab.
         */
        const val DEFAULT_PERIOD = 0
    }
}
