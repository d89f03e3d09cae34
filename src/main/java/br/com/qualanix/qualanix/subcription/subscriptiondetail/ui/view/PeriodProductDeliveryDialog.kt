/*
 * Shows a dialog that hosts a PeriodProductDeliveryView seeded from one PeriodData, and remembers
 * the last period and date that view reports. onCreate sets the layout, onViewCreated binds the
 * view with this dialog as its listener, each onDateSelected call overwrites the stored pair, and
 * the confirm button hands that pair to the PeriodSelectionListener.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.PeriodData
import databinding.PeriodProductDeliveryDialogBinding

class PeriodProductDeliveryDialog(
    val deliveryId: String,
    val recurrenceViewObject: PeriodData,
    val listener: PeriodSelectionListener,
) : BaseDialogFragment(),
    PeriodProductDeliveryView.DateSelectionListener {

    private val binding by viewBinding(PeriodProductDeliveryDialogBinding::bind)
    /**
     * Seeded from the PeriodData, so confirming without touching any control reports the original
     * period and date.
     */
    private var selectedPeriod: Int = recurrenceViewObject.period
    private var selectedDate: String = recurrenceViewObject.deliveryDate

    /**
     * The view calls this after every pick and every tab click; only the latest pair is kept.
     */
    override fun onDateSelected(period: Int, date: String) {
        selectedPeriod = period
        selectedDate = date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(SubscriptionResources.LayoutResources.period_product_delivery_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.periodProductDeliveryView.bind(recurrenceViewObject, this)
        // The stored fields are read when the button is clicked, after dismiss, so the listener
        // gets the last reported pair.
        binding.btnDateSelectConfirmation.setOnClickListener {
            dismiss()
            listener.onPeriodConfirmed(
                recurrenceViewObject.id,
                deliveryId,
                selectedPeriod,
                selectedDate
            )
        }
    }

    interface PeriodSelectionListener {
        fun onPeriodConfirmed(
            recurrenceId: Int,
            deliveryId: String,
            periodNumber: Int,
            date: String,
        )
    }
}
