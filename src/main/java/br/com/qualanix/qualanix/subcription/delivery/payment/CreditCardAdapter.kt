/*
 * Renders one radio button per card and checks the row whose card id, as a string, equals
 * selectedCardId. A tap does not change the selection here. It is reported to the listener, and
 * the caller pushes the new state back through updateSelection, which rebinds every row.
 */
package br.com.qualanix.qualanix.subcription.delivery.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.subcription.R

/**
 * The cards a delivery can be paid with, one radio row each: the selected one is checked, and
 * when the payment failed the card it failed with is marked.
 */
class CreditCardAdapter(
    private val creditCards: List<CreditCardVO>,
    private val listener: CreditCardListener,
    private var selectedCardId: String,
    private val principalCardId: String,
    private var isPaymentFailed: Boolean,
    private var cardWithProblemId: String
) : RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {

    interface CreditCardListener {
        fun onCreditCardSelected(creditCard: CreditCardVO, isSelected: Boolean, position: Int)
    }

    /**
     * Every row is redrawn, since the previously checked row, the newly checked one and the failed
     * mark can all be on different rows.
     */
    fun updateSelection(selectedCardId: String, cardWithProblemId: String, isPaymentFailed: Boolean, position: Int) {
        this.selectedCardId = selectedCardId
        this.cardWithProblemId = cardWithProblemId
        this.isPaymentFailed = isPaymentFailed
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_payment_credit_card, parent, false)
    )

    override fun getItemCount() = creditCards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val creditCard = creditCards[position]
        val id = creditCard.cardId.toString()
        // Up to two marks follow the card: the main-card text when the card is principalCardId,
        // and the failed text only while isPaymentFailed holds and the card is cardWithProblemId.
        // For a main card that failed, both marks follow the digits, separated by " · ".
        val marks = listOfNotNull(
            holder.itemView.context.getString(R.string.payment_card_main).takeIf { id == principalCardId },
            holder.itemView.context.getString(R.string.payment_failed).takeIf { isPaymentFailed && id == cardWithProblemId }
        )
        holder.card.text = (listOf("${creditCard.ccType} •••• ${creditCard.lastDigits}") + marks).joinToString(" · ")
        holder.card.isChecked = id == selectedCardId
        holder.card.setOnClickListener {
            // isSelected is true only when the tapped card is not already the selected one. The
            // position is read at click time, so it matches the row after any shifts.
            listener.onCreditCardSelected(creditCard, id != selectedCardId, holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: RadioButton = view.findViewById(R.id.rbPaymentCard)
    }
}
