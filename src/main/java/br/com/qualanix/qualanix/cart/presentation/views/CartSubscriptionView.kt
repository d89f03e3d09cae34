/*
 * Renders the cart's subscription section: a switch that toggles subscription, a colored header,
 * and one of three cards chosen from the cart state. bind resets the cards and wires the switch.
 * It then shows the period timeline for a subscribed order, a details list when the subscription
 * has items, or the subscriber card otherwise. Choices are not applied here: the switch state and
 * a picked period are handed to the lambdas passed to bind.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartSubscriptionViewBinding
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import designsystem.BackgroundDrawables
import designsystem.TextAppearances
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import app.cart.CartResponse

class CartSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CartSubscriptionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(
        response: CartResponse,
        switchListener: ((isSubscription: Boolean) -> Unit),
        periodListener: ((CartSubscriptionPeriodResponse) -> Unit)
    ) {
        // Hiding all three first means exactly one card is visible after any bind, even when the
        // previous bind showed a different one.
        hideAllCards()
        bindSwitch(response, switchListener)
        binding.subscriptionTitle.text = response.subscription.title
        if (response.order.subscribed) {
            binding.cartSubscriptionCardTimeline.visibility = View.VISIBLE
            bindPeriod(response, periodListener)
        } else if (response.subscription.items.isNotEmpty()) {
            showDetailsList(response.subscription.items, response.subscription.subtitle.orEmpty())
        } else {
            showSubscriberCard(response)
        }
    }

    private fun bindSwitch(cart: CartResponse, switchListener: ((isSubscription: Boolean) -> Unit)) {
        val isSubscription = cart.order.subscribed
        // Detaching the listener before setting isChecked keeps this programmatic update from
        // calling switchListener as if the user had toggled it.
        binding.subscriptionSwitch.setOnCheckedChangeListener(null)
        binding.subscriptionSwitch.isChecked = isSubscription
        binding.subscriptionSwitch.setOnCheckedChangeListener { _, checked ->
            switchListener.invoke(checked)
        }
        updateColors(isSubscription)
    }

    private fun bindPeriod(cart: CartResponse, periodListener: ((CartSubscriptionPeriodResponse) -> Unit)) {
        binding.periodButton.text = cart.subscription.periodText
        // hasSelectedPeriod is nullable, and null is treated like false, so it gets the default
        // background.
        if (cart.subscription.hasSelectedPeriod == true) {
            binding.periodButton.setBackgroundResource(AppResourceIds.DrawableResources.highlightedBackground)
        } else {
            binding.periodButton.setBackgroundResource(BackgroundDrawables.defaultBackground)
        }
        binding.periodButton.setOnClickListener {
            showPeriodPicker(cart.subscription.periods, cart.subscription.periodText.orEmpty(), periodListener)
        }
    }

    private fun hideAllCards() {
        binding.cartSubscriptionCardTimeline.visibility = View.GONE
        binding.cartSubscriptionCardSubscriber.visibility = View.GONE
        binding.cartSubscriptionCardDetails.visibility = View.GONE
    }

    private fun showPeriodPicker(
        periods: List<CartSubscriptionPeriodResponse>,
        selected: String,
        periodListener: (CartSubscriptionPeriodResponse) -> Unit
    ) {
        // Matches each description against the button text; with no match this is -1, and the
        // dialog opens with nothing checked.
        val selectedIndex = periods.indexOfFirst { it.description == selected }
        val adapter = ArrayAdapter(
            context,
            AppResourceIds.LayoutResources.singleChoiceItem,
            AppResourceIds.IdResources.singleChoiceText,
            periods.map { it.description }
        )
        AlertDialog.Builder(context)
            .setTitle(AppResourceIds.StringResources.periodPickerTitle)
            .setSingleChoiceItems(adapter, selectedIndex) { dialog, which ->
                dialog.dismiss()
                // The adapter lists descriptions in the same order as periods, so which indexes
                // the matching period directly; cancelling the dialog reports nothing.
                periodListener.invoke(periods[which])
            }
            .setCancelable(true)
            .show()
    }

    private fun showDetailsList(detailItems: List<String>, detailsSubtitle: String) {
        binding.cartSubscriptionCardDetails.visibility = View.VISIBLE
        binding.detailsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Rows are inflated with attachToRoot false so they take the container's layout params,
        // then added explicitly; the clear above keeps rebinds from stacking rows.
        detailItems.forEach { detail ->
            inflater.inflate(AppResourceIds.LayoutResources.detailRow, binding.detailsContainer, false).apply {
                findViewById<TextView>(AppResourceIds.IdResources.detailText).text = detail
                binding.detailsContainer.addView(this)
            }
        }
        binding.detailsSubtitle.text = detailsSubtitle
    }

    private fun showSubscriberCard(cart: CartResponse) {
        binding.cartSubscriptionCardSubscriber.visibility = View.VISIBLE
        // The subscription subtitle fills the name field here, with the order's email beneath it.
        binding.subscriberName.text = cart.subscription.subtitle
        binding.subscriberEmail.text = cart.order.email
    }

    /**
     * Swaps two colors between card and content: a subscribed cart gets a colorSelected card with
     * a colorUnselected icon and title, and an unsubscribed cart gets the reverse.
     */
    private fun updateColors(isSubscription: Boolean) {
        val cardBackgroundColor = if (isSubscription) TextAppearances.colorSelected else TextAppearances.colorUnselected
        binding.colorCard.setCardBackgroundColor(ContextCompat.getColor(context, cardBackgroundColor))

        val contentColor = if (isSubscription) TextAppearances.colorUnselected else TextAppearances.colorSelected
        binding.iconView.setColorFilter(ContextCompat.getColor(context, contentColor), PorterDuff.Mode.SRC_IN)
        binding.subscriptionTitle.setTextColor(ContextCompat.getColor(context, contentColor))
    }

    companion object {
        private const val EMPTY = ""
    }
}
