/*
 * Shows the user's subscription items in a RecyclerView, or one empty-state row when the list is
 * null or empty. Each item row shows fields from its SubscriptionItemModel. A highlighted item
 * gets a greyed, disabled look; any other item gets back the default colours, visibility and
 * drawables that the holder captured when it was created, so a recycled row loses any earlier
 * greying. User actions (delete confirmation, minus/plus, quantity dialog, checkbox) do not change
 * the list here. They go out through the constructor callbacks, each with the item's discount and
 * id.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.adapter

import android.content.DialogInterface
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import binding.ImageTextBinding
import binding.ListItemBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.util.android.DialogUtils
import br.com.qualanix.qualanix.extension.setClickableLinks
import br.com.qualanix.qualanix.refactor.presentation.components.QuantityDialog
import br.com.qualanix.qualanix.utils.UiUtils
import dialog.StyledDialogUtils
import app.functional.ThreeArgFunction
import resources.ColorIds
import resources.DeepLinkStrings
import app.subscription.details.SubscriptionItemModel

/**
 * The three-argument callbacks receive the new value first (checkbox state or quantity), then the
 * discount and the id. deleteItemId receives only the discount and the id.
 */
internal class SubscriptionDashboardAdapter(
    private val deleteItemId: (String, Long) -> Unit,
    private val updatedHitchhike: ThreeArgFunction<Boolean, String, Long, Unit>,
    private val updatedQuantity: ThreeArgFunction<Int, String, Long, Unit>,
    val items: List<SubscriptionItemModel>?

) : RecyclerView.Adapter<ViewHolder>(){

    /**
     * A null or empty list still counts as one row, so the empty state has a slot to render: three
     * items give 3, an empty list gives 1.
     */
    override fun getItemCount(): Int = if (items != null) {
        if (items.size == 0) 1
        else items.size
    } else 1

    /**
     * The type depends only on whether the list is empty, never on position, so either every row
     * is an item row or the single row is the empty one.
     */
    override fun getItemViewType(position: Int): Int =
        if (items != null) {
            if (items.size == 0)
                VIEW_TYPE_EMPTY
            else
                VIEW_TYPE_ITEM

        } else VIEW_TYPE_EMPTY

    /**
     * Item holders exist only when the list is non-empty, so the position here always falls inside
     * the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder){
            is EmptyViewHolder -> holder.bindEmptyState()
            is ItemViewHolder -> if (items != null) holder.bind(items[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return if (viewType == VIEW_TYPE_EMPTY) EmptyViewHolder(parent) else ItemViewHolder(parent)

    }

    /**
     * The defaults below are read from the freshly inflated layout before any bind changes it,
     * which lets a non-highlighted bind undo the greying left on a recycled row.
     */
    inner class ItemViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.list_item) {

        private val binding = ListItemBinding.bind(itemView)
        private val defaultPriceColors = binding.priceText.textColors
        private val defaultQuantityColors = binding.footerBinding.quantityText.textColors
        private val defaultDetailVisibility = binding.detailText.visibility
        /**
         * constantState may be null; then the plus or minus icon is not restored in the
         * non-highlighted branch.
         */
        private val defaultMinusDrawable = binding.footerBinding.minusButton.drawable?.constantState
        private val defaultPlusDrawable = binding.footerBinding.plusButton.drawable?.constantState

        fun bind(viewModel: SubscriptionItemModel) {
            // The strike-through flag is OR'ed in on every bind and never cleared, so it stays set
            // on every row.
            binding.dateText.paintFlags = binding.dateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Quantity 1 disables minus and 2 enables it. With a null quantity the enabled state
            // is left as the previous bind set it.
            viewModel.quantity?.let {
                if (it > 1) {
                    binding.footerBinding.minusButton.isEnabled = true
                } else {
                    binding.footerBinding.minusButton.isEnabled = false
                }
            }
            binding.imageView.load(viewModel.thumbnail)

            binding.priceText.text = viewModel.name
            binding.dateText.text = viewModel.sku
            binding.titleText.text = viewModel.price
            binding.subtitleText.text = viewModel.oldPrice
            binding.footerBinding.quantityText.text = viewModel.quantity.toString()
            // The checkbox is reset before the new listener is attached. The old listener reacts
            // only to checking, so this reset to false sends no callback.
            binding.checkBox.isChecked = false
            binding.checkBox.text = itemView.resources.getString(R.string.hitchklike_text)

            if (viewModel.inStock) {
                binding.statusText.visibility = View.VISIBLE
            } else {
                binding.statusText.visibility = View.GONE
            }

            // A highlighted row disables the plus, minus and checkbox controls, greys the text and
            // icons and halves the image opacity; dateText finally ends GONE.
            if (viewModel.highlighted) {
                binding.dateText.visibility = View.INVISIBLE
                binding.detailText.visibility = View.VISIBLE
                binding.footerBinding.minusButton.isEnabled = false
                binding.footerBinding.plusButton.isEnabled = false
                binding.checkBox.isEnabled = false

                val disabledColor = ContextCompat.getColor(itemView.context, ColorIds.disabledColor)
                binding.priceText.setTextColor(disabledColor)
                binding.footerBinding.quantityText.setTextColor(disabledColor)
                binding.imageView.alpha = 0.5f

                // mutate() gives this button its own drawable state, so the tint does not spread
                // to other views that share the same resource.
                val minusDrawable = binding.footerBinding.minusButton.drawable.mutate()
                UiUtils.tintDrawable(minusDrawable, disabledColor)
                binding.footerBinding.minusButton.setImageDrawable(minusDrawable)

                val plusDrawable = binding.footerBinding.plusButton.drawable.mutate()
                UiUtils.tintDrawable(plusDrawable, disabledColor)
                binding.footerBinding.plusButton.setImageDrawable(plusDrawable)

                binding.dateText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.dateText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.detailText.visibility = defaultDetailVisibility
                binding.footerBinding.plusButton.isEnabled = true
                binding.checkBox.isEnabled = true
                binding.priceText.setTextColor(defaultPriceColors)
                binding.footerBinding.quantityText.setTextColor(defaultQuantityColors)
                binding.imageView.alpha = 1f
                // newDrawable() builds a fresh copy from the captured state, replacing the
                // mutated, tinted drawable from a highlighted bind.
                defaultMinusDrawable?.let { binding.footerBinding.minusButton.setImageDrawable(it.newDrawable()) }
                defaultPlusDrawable?.let { binding.footerBinding.plusButton.setImageDrawable(it.newDrawable()) }
            }

            // The listener is replaced on each bind and reports only checking, never unchecking.
            // It reads the item at the holder's current adapter position, not the bound viewModel.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    items?.let{
                        val item = items[adapterPosition]
                        updatedHitchhike.invoke(true, item.discount, item.id)
                    }
                }
            }
            binding.iconView.setOnClickListener {
                confirmDelete(viewModel)
            }

            binding.footerBinding.quantityText.setOnClickListener {
                showQuantityPicker(viewModel)
            }

            binding.footerBinding.minusButton.setOnClickListener {
                decrementQuantity(viewModel)
            }

            binding.footerBinding.plusButton.setOnClickListener {
                incrementQuantity(viewModel)
            }

        }

        /**
         * A null quantity sends 0 and 3 sends 2. No lower bound is applied here; in the UI the
         * minus button is disabled at quantity 1 or less.
         */
        private fun decrementQuantity(viewModel: SubscriptionItemModel) {
            val quantity = if (viewModel.quantity == null) {
                0
            } else {
                viewModel.quantity.toInt() - 1
            }

            updatedQuantity.invoke(quantity, viewModel.discount, viewModel.id)
        }

        /**
         * A null quantity sends 1 and 3 sends 4.
         */
        private fun incrementQuantity(viewModel: SubscriptionItemModel) {
            val quantity = if (viewModel.quantity == null) {
                1
            } else {
                viewModel.quantity.toInt() + 1
            }
            updatedQuantity.invoke(quantity, viewModel.discount, viewModel.id)
        }

        /**
         * The delete callback runs only from the positive button; the negative button just
         * dismisses the dialog.
         */
        private fun confirmDelete(viewModel: SubscriptionItemModel) {
            StyledDialogUtils.createStyledDialog(
                context = itemView.context,
                title = itemView.context.getString(R.string.delete_product),
                message = itemView.context.getString(R.string.delete_product_message),
                positiveButtonText = R.string.delete_product_button,
                positiveAction = DialogInterface.OnClickListener { _, _ ->
                    deleteItemId(viewModel.discount, viewModel.id)
                },
                negativeButtonText = DeepLinkStrings.cancel_button,
                negativeAction = DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
            )
        }

        /**
         * Without a quantity no dialog opens. Otherwise the dialog starts at the current value and
         * forwards whatever the user picks.
         */
        private fun showQuantityPicker(viewModel: SubscriptionItemModel) {
            viewModel.quantity?.let { currentQuantity ->
                QuantityDialog(itemView.context).show(currentQuantity.toInt()) { quantity ->
                    updatedQuantity.invoke(quantity, viewModel.discount, viewModel.id)
                }
            }
        }

    }

    inner class EmptyViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.empty_layout ) {

        private val binding = ImageTextBinding.bind(itemView)

        fun bindEmptyState() {

            // Only the given phrase inside the empty-state text becomes a link, and tapping it
            // opens the info dialog below.
            binding.qualanixViewItemSubscriptionProductEmptyText.setClickableLinks(
                Pair("Saiba mais", View.OnClickListener {
                    showInfoDialog()
                }
                ))
        }

        private fun showInfoDialog() {

            DialogUtils.createInfoDialog(
                mContext = itemView.context,
                title = itemView.context.getString(R.string.how_it_works),
                message = itemView.context.getString(R.string.info_deal_subscription)
            )

        }

    }

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder to choose the holder class.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_EMPTY = 2
    }

}
