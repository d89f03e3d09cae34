/*
 * Lists subscription periods as radio-style rows, with one row checked at a time. Each holder
 * keeps its item and a click lambda from its latest bind. A tap on either the radio button or the
 * name runs that lambda with the holder's current position. The adapter then moves its selected
 * index, redraws the old and new rows, and passes the period's value and code to the listener.
 */
package br.com.qualanix.qualanix.cart.presentation.subscriptionperiods

import databinding.CartSubscriptionPeriodItemBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse

internal class CartSubscriptionPeriodsAdapter(
    private val periods: List<CartSubscriptionPeriodResponse>,
    private val selectedValue: Int,
    private val listener: OnPeriodSelectedListener,
) : RecyclerView.Adapter<CartSubscriptionPeriodsAdapter.PeriodViewHolder>() {

    interface OnPeriodSelectedListener {
        fun onSelectPeriod(position: Int, value: String? = null)
    }

    /**
     * This is the index of the first period whose value equals selectedValue. It is -1 when none
     * matches, so no row starts checked.
     */
    private var selectedPosition =
        periods.indexOfFirst { it.value == selectedValue }

    override fun getItemCount() = periods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        return PeriodViewHolder(parent)
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        holder.bind(periods[position], position == selectedPosition) { period, newPosition ->
            if (position != selectedPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = newPosition
                notifyItemChanged(selectedPosition)
            }
            // The first argument is the period's value and the second is its code.
            listener.onSelectPeriod(period.value, period.code)
        }
    }

    internal class PeriodViewHolder(parent: ViewGroup) :
        BaseViewHolder(parent, AppResourceIds.LayoutResources.cart_subscription_period_item), View.OnClickListener {

        private val binding = CartSubscriptionPeriodItemBinding.bind(itemView)
        private var period: CartSubscriptionPeriodResponse? = null
        private var onPeriodClick: ((CartSubscriptionPeriodResponse, Int) -> Unit)? = null

        fun bind(
            item: CartSubscriptionPeriodResponse,
            itemSelected: Boolean,
            onPeriodClick: (CartSubscriptionPeriodResponse, Int) -> Unit
        ) {
            period = item
            this.onPeriodClick = onPeriodClick

            itemView.apply {
                binding.periodName.text = item.description
                binding.radioButton.isChecked = itemSelected
                binding.radioButton.setOnClickListener(this@PeriodViewHolder)
                binding.periodName.setOnClickListener(this@PeriodViewHolder)
            }
        }

        override fun onClick(v: View?) {
            // bind sets period before attaching either click listener, so it is non-null by the
            // time a click arrives.
            onPeriodClick?.invoke(period!!, adapterPosition)
        }
    }
}
