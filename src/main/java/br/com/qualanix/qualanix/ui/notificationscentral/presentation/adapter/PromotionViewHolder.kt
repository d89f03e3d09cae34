/*
 * Binds one PushDataResponse into a promotion card and reports taps on the card to a
 * PromotionListener with that promotion's url. The click listener is registered once and reads the
 * last bound promotion, so each bind only swaps the field.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.ViewGroup
import app.ui.binding.PromotionCardBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse

class PromotionViewHolder(
    parent: ViewGroup,
    private val listener: PromotionListener
) : BaseViewHolder(parent, AppResources.LayoutIds.PROMOTION_LAYOUT) {

    private val binding: PromotionCardBinding = PromotionCardBinding.bind(itemView)

    private var promotion: PushDataResponse? = null

    init {
        // Before the first bind, promotion is null and taps do nothing.
        itemView.setOnClickListener { promotion?.let { listener.onUrlClick(it.url) } }
    }

    fun bind(promotion: PushDataResponse) {
        this.promotion = promotion

        binding.subtitleText.text = promotion.title

        // A null or blank longMsg falls back to alert as the card's main text.
        binding.titleText.text = if (promotion.longMsg.isNotNullOrBlank()) promotion.longMsg else promotion.alert

        binding.firstImage.loadUrlWithDefaults(promotion.photoUrl)
    }
}
