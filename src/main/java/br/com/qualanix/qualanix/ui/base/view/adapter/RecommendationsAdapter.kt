/*
 * A RecyclerView adapter that shows one recommendation card per list entry, built from that
 * entry's selectedVariant. It has a single view type. Tapping the card reports the item, the shelf
 * identifier and the row position. The action button reports only the sku.
 */
package br.com.qualanix.qualanix.ui.base.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationsListResponse
import app.ui.binding.RecommendationItemBinding

class RecommendationsAdapter(
    var recommendations: List<RecommendationsListResponse>,
    private val recommendationIdentifier: String,
    private val onItemClickAddProduct: (sku: String) -> Unit,
    private val onItemViewProduct: ((item: RecommendationItemResponse, id: String, position: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Shows the given shelf in place of the current one. */
    fun updateItems(items: List<RecommendationsListResponse>) {
        // The whole list is replaced with no diffing, so every visible row is rebound.
        recommendations = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return recommendations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RecommendationViewHolder is matched, which is the only holder onCreateViewHolder
        // creates.
        when (holder) {
            is RecommendationViewHolder -> holder.bind(recommendations[position].selectedVariant)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row gets the same holder and layout.
        return RecommendationViewHolder(parent, recommendationIdentifier)
    }

    /**
     * The holder is inner so it can reach the adapter's callbacks. Its identifier parameter
     * shadows the adapter's, though the same value is passed in.
     */
    inner class RecommendationViewHolder(
        parent: ViewGroup,
        private val recommendationIdentifier: String
    ) : BaseViewHolder(parent, AppResources.StringIds.recommendationItem) {

        /**
         * This binds to the itemView that BaseViewHolder inflated.
         */
        private val binding = RecommendationItemBinding.bind(itemView)

        fun bind(item: RecommendationItemResponse) {
            binding.image.loadImage(item.image)
            binding.subtitleText.text = item.name
            binding.titleText.text = item.displaySubscriberPrice
            // Listeners are reset on each bind, so a recycled holder reports its current item.
            // adapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1) if the
            // row was removed.
            itemView.setOnClickListener {
                onItemViewProduct.invoke(item, recommendationIdentifier, adapterPosition)
            }
            binding.actionButton.setOnClickListener {
                onItemClickAddProduct(item.sku)
            }
        }
    }
}
