/*
 * Shows a two-tab picker: one tab is a list of subscription periods, and the other is a one-time
 * order that swaps the list for an icon and a message. setupPeriods builds the adapter and wires
 * both tabs. The adapter and the one-time tab report to the same listener: rows send a period
 * value and code, while the one-time tab sends 1 with no code. A "disabled" status opens the
 * picker on the one-time tab.
 */
package br.com.qualanix.qualanix.cart.presentation.subscriptionperiods

import databinding.CartSubscriptionPeriodsViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import designsystem.BackgroundDrawables
import designsystem.TextAppearances
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import br.com.qualanix.qualanix.core.extensions.applyTextAppearance
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import androidx.core.widget.NestedScrollView

internal class CartSubscriptionPeriodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs initializers in declaration order, so this inflation happens before the binding
     * below is created. bind needs the inflated child views to exist already.
     */
    init {
        LayoutInflater.from(context).inflate(AppResourceIds.LayoutResources.cart_subscription_periods_view, this, true)
    }

    private val binding = CartSubscriptionPeriodsViewBinding.bind(this)

    fun setupPeriods(
        periods: List<CartSubscriptionPeriodResponse>,
        selectedValue: Int,
        status: String?,
        adapterListener: CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener
    ) = with(binding) {
        rvReceivePeriod.setupRecyclerView(
            context,
            CartSubscriptionPeriodsAdapter(periods, selectedValue, adapterListener)
        )

        // Only the exact string "disabled" forces the one-time tab. A null or any other status
        // leaves both tabs as the layout draws them.
        if (status == "disabled") {
            setupTabReceiverOnlyOrder(adapterListener)
        }

        tvReceiverOnlyOrder.setOnClickListener { onReceiverOnlyClicked(adapterListener, it) }
        tvAlwaysReceive.setOnClickListener { onAlwaysReceiveClicked(adapterListener, it) }
    }

    private fun onReceiverOnlyClicked(adapterListener: CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener, it: View?) {
        setupTabReceiverOnlyOrder(adapterListener)
    }

    private fun onAlwaysReceiveClicked(adapterListener: CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener, it: View?) {
        setupTabAlwaysReceive(adapterListener)
    }

    /**
     * This path does not notify the listener. The listener therefore keeps its last selection,
     * such as 1 from the one-time tab, until a row is tapped.
     */
    private fun setupTabAlwaysReceive(adapterListener: CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener) {
        with(binding) {
            rvReceivePeriod.visibility = View.VISIBLE
            ivIcon.visibility = View.GONE
            tvMessage.visibility = View.GONE
            tvReceiverOnlyOrder.setBackgroundResource(BackgroundDrawables.tab_unselected)
            tvAlwaysReceive.setBackgroundResource(BackgroundDrawables.tab_selected)
            tvReceiverOnlyOrder.applyTextAppearance(TextAppearances.tab_unselected)
            tvAlwaysReceive.applyTextAppearance(TextAppearances.tab_selected)
        }
    }

    private fun setupTabReceiverOnlyOrder(adapterListener: CartSubscriptionPeriodsAdapter.OnPeriodSelectedListener) {
        // Selects the one-time order option, which has no period code
        adapterListener.onSelectPeriod(1)
        with(binding) {
            // INVISIBLE, unlike GONE, keeps the list's space in the layout, so hiding it does not
            // shrink the view.
            rvReceivePeriod.visibility = View.INVISIBLE
            ivIcon.visibility = View.VISIBLE
            tvMessage.visibility = View.VISIBLE
            tvReceiverOnlyOrder.setBackgroundResource(BackgroundDrawables.tab_selected)
            tvAlwaysReceive.setBackgroundResource(BackgroundDrawables.tab_unselected)
            tvReceiverOnlyOrder.applyTextAppearance(TextAppearances.tab_selected)
            tvAlwaysReceive.applyTextAppearance(TextAppearances.tab_unselected)
        }
    }
}
