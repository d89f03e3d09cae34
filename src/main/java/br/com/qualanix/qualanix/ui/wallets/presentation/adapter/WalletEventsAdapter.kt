/*
 * Shows a fixed list of wallet events in a RecyclerView, one card per WalletEventsViewModel,
 * filling each card's texts, visibility and colors from that item. The adapter creates only
 * ItemViewHolder, and onBindViewHolder hands each holder its item by position. Status label and
 * color come from WalletStatusEnum, except for items of type "debit", which get the pet_light_gray
 * color and no label. Cards whose status is not "invalid" expand and collapse a detail section on
 * tap and rotate the arrow image. The expanded state is read back from the view's visibility, not
 * stored in the item.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.adapter

import androidx.core.graphics.drawable.DrawableCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardInfoBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.ui.wallets.presentation.enum_.WalletStatusEnum
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletEventsViewModel
import theme.ColorIds

/** Adapter */
class WalletEventsAdapter(
    private val items: List<WalletEventsViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** On Create View Holder */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Returns an ItemViewHolder for every viewType, so the is-check in onBindViewHolder passes
        // for every holder this adapter creates.
        return ItemViewHolder(parent)
    }

    /** Get Item Count */
    override fun getItemCount(): Int {
        return items.size
    }

    /** On Bind View Holder */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, which is items.size, so the index
        // stays in range for the list given at construction.
        if (holder is ItemViewHolder) holder.bind(items[position])
    }

    /** Item View Holder */
    inner class ItemViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder(parent, R.layout.card_info) {

        /** Binding */
        private val binding = CardInfoBinding.bind(itemView)

        /** Bind */
        fun bind(item: WalletEventsViewModel) {
            binding.valueText.text = item.title
            binding.footerText.text = item.amount
            binding.primaryText.text = item.date

            // Null and empty subtitles both hide the detail and note rows together. Otherwise both
            // rows are shown, but only detailText receives the subtitle.
            if (item.subtitle.isNullOrEmpty()) {
                binding.detailText.isVisible = false
                binding.noteText.isVisible = false
            } else {
                binding.detailText.isVisible = true
                binding.noteText.isVisible = true
                binding.detailText.text = item.subtitle
            }

            // Both lookups branch on item.type first. A "debit" item gets no label and the light
            // gray color whatever its status. Any other type, including null, maps status through
            // WalletStatusEnum.fromValue, so an unknown or null status shows as pending.
            val statusLabel = itemView.context.getStatusLabel(item)
            val statusColor = getStatusColor(item)

            // statusColor is a color resource id, so it is resolved to a color int here before it
            // is applied to the amount text.
            binding.footerText.setTextColor(ContextCompat.getColor(itemView.context, statusColor))

            when (statusLabel) {
                null -> binding.labelText.isVisible = false
                else -> {
                    binding.labelText.isVisible = true
                    binding.labelText.text = statusLabel
                    binding.labelText.tintBackground(statusColor)
                }
            }

            // The card is disabled only for the exact raw string "invalid". In that case the arrow
            // and details are hidden and the listener is cleared, so a reused card cannot still
            // expand. Any other status, including null, shows the arrow again and re-attaches the
            // toggle.
            when (item.status) {
                "invalid" -> {
                    binding.image.isVisible = false
                    binding.card.setOnClickListener(null)
                    binding.contentLayout.isVisible = false
                }
                else -> {
                    binding.image.isVisible = true
                    binding.card.setOnClickListener { toggleDetails() }
                }
            }
        }

        /** Toggle Details */
        private fun toggleDetails() {
            // Treats the current visibility of contentLayout as the expanded state. Collapsing
            // animates the image back to 0 degrees and expanding animates it to 180, each starting
            // from its current angle.
            when {
                binding.contentLayout.isVisible -> {
                    binding.contentLayout.isVisible = false
                    binding.image.animate().rotation(0f)
                }
                else -> {
                    binding.contentLayout.isVisible = true
                    binding.image.animate().rotation(180f)
                }
            }
        }

        /** Get Status Color */
        private fun getStatusColor(item: WalletEventsViewModel): Int {
            return when (item.type) {
                "debit" -> ColorIds.pet_light_gray
                else -> WalletStatusEnum.fromValue(item.status).color
            }
        }

        /** Context Get Status Label */
        private fun Context.getStatusLabel(item: WalletEventsViewModel): String? {
            return when (item.type) {
                "debit" -> null
                else -> getString(WalletStatusEnum.fromValue(item.status).label)
            }
        }

        /** Tint Background */
        private fun TextView.tintBackground(color: Int) {
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views that load the same background resource.
            val drawable: Drawable = background.mutate()
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
            background = drawable
        }
    }
}
