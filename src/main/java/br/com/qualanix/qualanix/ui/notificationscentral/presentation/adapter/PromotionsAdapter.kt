/*
 * Shows a fixed list of promotions as cards, with one PromotionViewHolder per item and every
 * holder wired to the same PromotionListener. No method changes the list, so its contents stay as
 * they were passed in.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse

class PromotionsAdapter(
    promotionsList: List<PushDataResponse>,
    private val listener: PromotionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val promotions: List<PushDataResponse> = promotionsList

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PromotionViewHolder -> holder.bind(promotions[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so every holder is a PromotionViewHolder and the branch in
        // onBindViewHolder always matches.
        return PromotionViewHolder(
            parent,
            listener
        )
    }
}
