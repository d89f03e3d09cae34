/*
 * Lists the sections of a subscription and, inside each section row, builds a nested RecyclerView
 * for that section's items. A section whose title is exactly "default" is bound to a
 * SectionItemViewHolder whose inner list uses SubscriptionDashboardAdapter. Every other title gets
 * a SectionHeaderViewHolder whose inner list uses ChoosableGiftAdapter and which opens an info
 * dialog on tap. The three constructor callbacks are handed unchanged to every nested adapter, so
 * item actions from any section reach the same handlers. Data enters only through setItems.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.util.android.DialogUtils
import app.ui.binding.RecyclerHeaderBinding
import databinding.SectionItemBinding
import app.functional.ThreeArgFunction
import app.subscription.details.SubscriptionSectionModel

class SubscriptionSectionAdapter(
    private val deleteItemId: (String, Long) -> Unit,
    private val updatedHitchhike: ThreeArgFunction<Boolean, String, Long, Unit>,
    private val updatedQuantity: ThreeArgFunction<Int, String, Long, Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<SubscriptionSectionModel>()

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen, then redraws every row.
     */
    fun setItems(items: List<SubscriptionSectionModel>) {
        this.items.clear()
        for (model in items) {
            this.items.add(model)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The comparison is exact and case-sensitive, so only the literal title "default" selects
     * TYPE_DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].title == "default") {
            return TYPE_DEFAULT
        }
        return TYPE_ITEM
    }

    /**
     * TYPE_ITEM, which is chosen for titles other than "default", maps to SectionHeaderViewHolder.
     * Anything else, i.e. TYPE_DEFAULT, maps to SectionItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            return SectionHeaderViewHolder(parent)
        }
        return SectionItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SectionHeaderViewHolder) {
            holder.bind(item)
            return
        }
        if (holder is SectionItemViewHolder) {
            holder.bind(item)
        }
    }

    inner class SectionHeaderViewHolder(parent: ViewGroup) : BaseViewHolder(
        parent,
        AppResources.StringIds.item_subscription_section_info,
    ) {
        private val binding = RecyclerHeaderBinding.bind(itemView)

        fun bind(viewModel: SubscriptionSectionModel) {
            binding.titleText.text = viewModel.description
            val recyclerView = binding.recyclerView
            // The layout manager, the animator and a new child adapter are set on every bind, so a
            // recycled row drops the previous section's items.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = ChoosableGiftAdapter(
                deleteItemId,
                updatedHitchhike,
                updatedQuantity,
                viewModel.items,
            )

            // The title and both images all open the same info dialog.
            binding.firstImage.setOnClickListener {
                showInfoDialog()
            }
            binding.titleText.setOnClickListener {
                showInfoDialog()
            }
            binding.secondImage.setOnClickListener {
                showInfoDialog()
            }
        }

        private fun showInfoDialog() {
            DialogUtils.createInfoDialog(
                itemView.context,
                itemView.context.getString(AppResources.StyleIds.subscription_section_info_title),
                itemView.context.getString(AppResources.StyleIds.subscription_section_info_message),
            )
        }
    }

    inner class SectionItemViewHolder(parent: ViewGroup) : BaseViewHolder(
        parent,
        AppResources.StringIds.item_subscription_section,
    ) {
        private val binding = SectionItemBinding.bind(itemView)

        /**
         * Builds its inner list the same way as the header row, but with
         * SubscriptionDashboardAdapter, and sets no info-dialog taps.
         */
        fun bind(viewModel: SubscriptionSectionModel) {
            binding.titleText.text = viewModel.description
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = SubscriptionDashboardAdapter(
                deleteItemId,
                updatedHitchhike,
                updatedQuantity,
                viewModel.items,
            )
        }
    }

    companion object {
        private const val TYPE_DEFAULT = 1
        private const val TYPE_ITEM = 2
    }
}
