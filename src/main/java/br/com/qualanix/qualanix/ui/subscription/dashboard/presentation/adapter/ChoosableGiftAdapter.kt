/*
 * Feeds a nested RecyclerView with the gift items of one subscription section, or with a single
 * empty-state row when the list is null or empty. Each item row shows the item's image and texts,
 * its stock status, a checked checkbox and a quantity stepper. User actions on a row become calls
 * on the three constructor callbacks, each keyed by the item's discount and id. The list is fixed
 * at construction and never changed here, so new data needs a new adapter. Rows are recycled, so
 * bind restores every view it may have greyed out for a highlighted item.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.refactor.presentation.components.QuantityDialog
import br.com.qualanix.qualanix.utils.UiUtils
import common.CommonStrings
import databinding.EmptyItemBinding
import databinding.ProductItemBinding
import dialogs.DialogUtils
import app.functional.ThreeArgFunction
import palette.ColorIds
import app.subscription.details.SubscriptionItemModel

/**
 * deleteItemId receives (discount, id) after the user confirms removal. updatedHitchhike receives
 * false plus the same pair when the checkbox is unchecked. updatedQuantity receives the new
 * quantity plus the pair, from either the stepper buttons or the quantity dialog.
 */
class ChoosableGiftAdapter(
    private val deleteItemId: (String, Long) -> Unit,
    private val updatedHitchhike: ThreeArgFunction<Boolean, String, Long, Unit>,
    private val updatedQuantity: ThreeArgFunction<Int, String, Long, Unit>,
    private val gifts: List<SubscriptionItemModel>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // A missing or empty list still shows a single empty-state row.
    override fun getItemCount(): Int {
        if (gifts != null) {
            return if (gifts.size == 0) 1 else gifts.size
        } else {
            return 1
        }
    }

    /**
     * A non-empty list gives every position TYPE_DEFAULT. A null or empty list gives TYPE_EMPTY,
     * which matches the one row counted by getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        if (gifts != null) {
            if (gifts.size == 0) {
                return TYPE_EMPTY
            }
            return TYPE_DEFAULT
        } else {
            return TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            return EmptyStateViewHolder(parent)
        }
        return GiftItemViewHolder(parent)
    }

    /**
     * A GiftItemViewHolder is only created for a non-empty list, so gifts[position] stays inside
     * the bounds reported by getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GiftItemViewHolder) {
            if (gifts != null) {
                val item = gifts[position]
                holder.bind(item)
                return
            }
            return
        }
        if (holder is EmptyStateViewHolder) {
            holder.bindEmptyMessage()
        }
    }

    inner class EmptyStateViewHolder(parent: ViewGroup) : BaseViewHolder(
        parent,
        AppResources.StringIds.item_subscription_product_empty,
    ) {
        private val binding = EmptyItemBinding.bind(itemView)

        fun bindEmptyMessage() {
            binding.textView.text =
                itemView.resources.getString(AppResources.StyleIds.subscription_product_empty)
        }
    }

    inner class GiftItemViewHolder(parent: ViewGroup) : BaseViewHolder(
        parent,
        AppResources.StringIds.item_subscription_product,
    ) {
        private val binding = ProductItemBinding.bind(itemView)
        /**
         * The default text colours and drawable states are captured once, when the holder is
         * created and before any tint, so a recycled row can be restored after it has shown a
         * highlighted item.
         */
        private val defaultPriceColors = binding.priceText.textColors
        private val defaultQuantityColors = binding.footerBinding.quantityText.textColors
        private val decrementState = binding.footerBinding.decrementButton.drawable?.constantState
        private val incrementState = binding.footerBinding.incrementButton.drawable?.constantState

        fun bind(viewModel: SubscriptionItemModel) {
            // The strike-through flag is OR-ed in on every bind and never cleared, so dateText is
            // always struck through.
            binding.dateText.paintFlags =
                binding.dateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The decrement button is enabled only for a quantity above 1: a quantity of 1
            // disables it and 2 enables it.
            if (viewModel.quantity?.toInt() != null) {
                val quantity = viewModel.quantity.toInt()
                binding.footerBinding.decrementButton.isEnabled = quantity > 1
            }
            binding.imageView.loadImage(viewModel.thumbnail)
            binding.priceText.text = viewModel.name
            binding.dateText.text = viewModel.sku
            binding.titleText.text = viewModel.price
            binding.subtitleText.text = viewModel.oldPrice
            binding.footerBinding.quantityText.text = viewModel.quantity.toString()
            // The checkbox is checked before this bind's listener is attached. Any earlier
            // listener that sees this change gets isChecked true and does nothing.
            binding.checkBox.isChecked = true
            binding.checkBox.text =
                itemView.resources.getString(AppResources.StyleIds.subscription_hitchhike_label)

            if (viewModel.inStock) {
                binding.statusText.visibility = View.VISIBLE
            } else {
                binding.statusText.visibility = View.GONE
            }

            // Highlighted items are shown greyed out and cannot be edited.
            if (viewModel.highlighted) {
                binding.dateText.visibility = View.INVISIBLE
                binding.detailText.visibility = View.VISIBLE
                binding.footerBinding.decrementButton.isEnabled = false
                binding.footerBinding.incrementButton.isEnabled = false
                binding.checkBox.isEnabled = false
                val tint = ContextCompat.getColor(itemView.context, ColorIds.disabled)
                binding.priceText.setTextColor(tint)
                binding.footerBinding.quantityText.setTextColor(tint)

                binding.imageView.alpha = 0.5f

                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views that share the same drawable.
                val decrementDrawable =
                    binding.footerBinding.decrementButton.drawable.mutate()
                UiUtils.tintDrawable(decrementDrawable, tint)
                binding.footerBinding.decrementButton.setImageDrawable(decrementDrawable)

                val incrementDrawable =
                    binding.footerBinding.incrementButton.drawable.mutate()
                UiUtils.tintDrawable(incrementDrawable, tint)
                binding.footerBinding.incrementButton.setImageDrawable(incrementDrawable)

                binding.dateText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.footerBinding.incrementButton.isEnabled = true
                binding.checkBox.isEnabled = true
                binding.priceText.setTextColor(defaultPriceColors)
                binding.footerBinding.quantityText.setTextColor(defaultQuantityColors)
                binding.imageView.alpha = 1f
                // newDrawable builds a fresh, untinted copy from the state captured at creation,
                // which undoes any tint left by an earlier highlighted item.
                decrementState?.let { binding.footerBinding.decrementButton.setImageDrawable(it.newDrawable()) }
                incrementState?.let { binding.footerBinding.incrementButton.setImageDrawable(it.newDrawable()) }
                binding.dateText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
            }

            // Only unchecking reports, always with false. At click time it reads the item at
            // adapterPosition instead of the bound viewModel.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked && gifts != null) {
                    val gift = gifts[adapterPosition]
                    updatedHitchhike.invoke(
                        false,
                        gift.discount,
                        gift.id,
                    )
                }
            }

            binding.iconView.setOnClickListener {
                showDeleteConfirm(viewModel)
            }

            binding.footerBinding.quantityText.setOnClickListener {
                showQuantityPicker(viewModel)
            }

            binding.footerBinding.decrementButton.setOnClickListener {
                decrementQuantity(viewModel)
            }

            binding.footerBinding.incrementButton.setOnClickListener {
                incrementQuantity(viewModel)
            }
        }

        /**
         * A null quantity counts as 0, so incrementing sends 1; a quantity of 3 sends 4.
         */
        private fun incrementQuantity(item: SubscriptionItemModel) {
            updatedQuantity.invoke(
                (item.quantity ?: 0) + 1,
                item.discount,
                item.id,
            )
        }

        /**
         * A null quantity sends 0, and a quantity of 3 sends 2. No lower bound is applied here;
         * the button's enabled state is what stops decrementing at 1.
         */
        private fun decrementQuantity(item: SubscriptionItemModel) {
            updatedQuantity.invoke(
                item.quantity?.minus(1) ?: 0,
                item.discount,
                item.id,
            )
        }

        /**
         * Removal is reported only from the confirm button; the cancel button just dismisses the
         * dialog.
         */
        private fun showDeleteConfirm(item: SubscriptionItemModel) {
            val context = itemView.context
            DialogUtils.createStyledDialog(
                context,
                context.getString(AppResources.StyleIds.subscription_remove_item_title),
                context.getString(AppResources.StyleIds.subscription_remove_item_message),
                AppResources.StyleIds.subscription_remove_item_confirm,
                { _, _ ->
                    deleteItemId.invoke(
                        item.discount,
                        item.id,
                    )
                },
                CommonStrings.cancel,
                { dialog, _ -> dialog.dismiss() },
            )
        }

        private fun showQuantityPicker(item: SubscriptionItemModel) {
            val context = itemView.context
            // The picker opens only when the quantity is non-null and starts from that value. It
            // forwards whatever total the dialog returns, unchanged.
            if (item.quantity?.toInt() != null) {
                val quantity = item.quantity.toInt()
                QuantityDialog(context).show(quantity) { totalQuantity ->
                    updatedQuantity.invoke(
                        totalQuantity,
                        item.discount,
                        item.id,
                    )
                }
            }
        }
    }

    companion object {
        private const val TYPE_DEFAULT = 1
        private const val TYPE_EMPTY = 2
    }
}
