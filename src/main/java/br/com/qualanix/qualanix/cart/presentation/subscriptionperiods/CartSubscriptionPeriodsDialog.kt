/*
 * Lets the user choose a receiving period for the product identified by sku and reports the choice
 * only when it is confirmed. The dialog hosts the periods view with itself as that view's
 * listener, so row taps and the one-time tab update selectedPeriod and selectedPeriodCode. The
 * confirm button dismisses the dialog, then sends those two values and the sku to listener.
 */
package br.com.qualanix.qualanix.cart.presentation.subscriptionperiods

import databinding.CartSubscriptionPeriodsDialogBinding
import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse

internal class CartSubscriptionPeriodsDialog(
    private val periods: List<CartSubscriptionPeriodResponse>,
    private val sku: String,
    private val initialPeriodValue: Int,
    private val status: String?,
    private val listener: PeriodSelectionListener,
) : BaseDialogFragment(), CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener {
    private val binding by viewBinding(CartSubscriptionPeriodsDialogBinding::bind)
    /**
     * Starts at the initial value, so confirming without any tap reports that value unchanged.
     */
    private var selectedPeriod: Int = initialPeriodValue
    /**
     * This is the code of the first period whose value matches the initial value. It is null when
     * none matches.
     */
    private var selectedPeriodCode: String? = periods.find { it.value == initialPeriodValue }?.code

    override fun onSelectPeriod(position: Int, value: String?) {
        // Receives a period value from the adapter. The one-time tab instead sends 1, with a null
        // code.
        selectedPeriod = position
        selectedPeriodCode = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(AppResourceIds.LayoutResources.cart_subscription_periods_dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.periodsView.setupPeriods(periods, initialPeriodValue, status, this)
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        dismissDialog()
        listener.onPeriodConfirmed(selectedPeriod, selectedPeriodCode, sku)
    }

    interface PeriodSelectionListener {
        fun onPeriodConfirmed(selectedPeriod: Int, selectedPeriodCode: String?, sku: String)
    }
}
