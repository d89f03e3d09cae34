/*
 * Shows the choosable gifts in a RecyclerView, one row with a switch per gift, and tracks which
 * gift is chosen through each item's priority flag. Binding draws a row in one of two shapes
 * depending on whether the item grants a gift. Moving a switch reports the gift and its position
 * to the listener, and the fragment listener then calls setGiftSelected. That call changes the
 * flags on the very list the adapter was given, so the owner of that list sees the same changes.
 */
package subscription.gifts

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingsScrollBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList

internal class ChoosableGiftsAdapter(
    private val giftList: List<ChoosableGiftList>,
    private val listener: OnGiftCheckedListener
) : RecyclerView.Adapter<ChoosableGiftsAdapter.GiftViewHolder>() {

    companion object {
        private const val CASHBACK_TYPE = "cashback"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosableGiftsAdapter.GiftViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choosable_gift, parent, false)

        return GiftViewHolder(view)
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val giftItem = giftList[position]
        holder.bind(giftItem, listener, position, giftList.size)
    }

    /**
     * Sets the flag at the position. When it is true, the flag on every other item is cleared, so
     * only one gift stays chosen. When it is false, only that item changes, which can leave no
     * gift chosen.
     */
    fun setGiftSelected(position: Int, priority: Boolean) {
        giftList[position].priority = priority
        // Only one gift can stay selected at a time.
        if (priority) {
            giftList.indices
                .filter { it != position }
                .forEach { giftList[it].priority = false }
        }
        // The no-argument Handler runs on the looper of the calling thread. The full refresh runs
        // 10 ms later instead of inside the switch callback that led here.
        Handler().postDelayed({ notifyDataSetChanged() }, 10)
    }

    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = SettingsScrollBinding.bind(view)
        fun bind(gift: ChoosableGiftList, listener: OnGiftCheckedListener, position: Int, size: Int) {
            // The old listener is removed first. Otherwise a recycled row's listener, still tied
            // to its previous gift and position, would fire when setChecked changes the switch
            // below.
            binding.switchControl.setOnCheckedChangeListener(null)
            // Rows that grant a gift show the quantity, image, description and icon views. The "no
            // gift" row hides them and shows only its label in fourthText.
            if (gift.receiveAgift){
                binding.apply {
                    tvGiftQuantity.setVisible(true)
                    ivGift.setVisible(true)
                    tvGiftDescription.setVisible(true)
                    tvGift.setVisible(true)
                    divider.setVisible(true)
                    ivIconGift.setVisible(true)
                    tvGiftDescription.setText(gift.getLabelValue())
                    // An item whose sku equals "cashback" shows its cashback value as the
                    // quantity. Every other sku shows its quantity label.
                    when (gift.sku ) {
                        CASHBACK_TYPE   -> {
                            tvGiftQuantity.setText(gift.getDisplayCashbackValueValue())
                        }
                        else                -> {
                            tvGiftQuantity.setText(gift.getQuantityLabel())
                        }
                    }
                    ivGift.loadUrlWithDefaults(gift.getImageValue())
                    switchControl.setChecked(gift.priorityValue)
                }

            } else {
                binding.apply {
                    fourthText.setText(gift.getLabelValue())
                    switchControl.setChecked(gift.priorityValue)
                    tvGiftQuantity.setVisible(false)
                    ivGift.setVisible(false)
                    tvGiftDescription.setVisible(false)
                    tvGift.setVisible(false)
                    divider.setVisible(false)
                    ivIconGift.setVisible(false)
                }
            }
            // The listener captures this bind's gift and position. Rebinding the row replaces it.
            binding.switchControl.setOnCheckedChangeListener { _, isChecked ->
                listener.onGiftSelectionChanged(gift, position, isChecked)
            }
        }
    }

    interface OnGiftCheckedListener {
        fun onGiftSelectionChanged(gift: ChoosableGiftList, position: Int, priority: Boolean)
    }
}
