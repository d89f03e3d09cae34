/*
 * Binds one product row for either an available or an unavailable variant. bind stores the row's
 * callbacks and then dispatches on the variant type. Because holders are recycled, both paths
 * first call applyAvailability to reset the optional views. Both then call bindCommonContent for
 * the title, image, rating and row click. The available path fills in prices, label, discount
 * badge and tags. The unavailable path shows either the notify button or the notified alert,
 * depending on isNotified, and wires the button to onProductNotify.
 */
package br.com.qualanix.collection.presentation.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.tag.DesignSystemTag
import br.com.qualanix.designsystem.tag.DesignSystemTagSize
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.qualanix.core.extensions.isNotNullOrEmpty
import br.com.qualanix.qualanix.core.extensions.loadImage
import databinding.ProductItemBinding
import dimension.dimenPx
import java.util.Locale
import price.PriceFormatter
import product.VariantAttributesReader
import theme.VariantSetup

class CollectionProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ProductItemBinding.bind(itemView)
    /**
     * Replaced on every bind, so a recycled holder calls back with the current row's data.
     */
    private var onProductClick: (VariantAttributesReader, String, String) -> Unit = { _, _, _ -> }
    private var onProductNotify: (VariantAttributesReader.Unavailable) -> Unit = { }
    /**
     * One LayoutParams instance is shared by every tag after the first, giving each a left margin.
     */
    private val itemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        leftMargin = itemView.context.dimenPx(VariantSetup.tagMargin)
    }

    fun bind(vo: VariantAttributesReader,
             onProductClick: (VariantAttributesReader, String, String) -> Unit,
             onProductNotify: (VariantAttributesReader.Unavailable) -> Unit) {
        this.onProductClick = onProductClick
        this.onProductNotify = onProductNotify

        when (vo) {
            is VariantAttributesReader.Available -> bindAvailable(vo)
            else -> bindUnavailable(vo as VariantAttributesReader.Unavailable)
        }
    }

    private fun bindAvailable(product: VariantAttributesReader.Available) {
        applyAvailability(true)
        bindCommonContent(product.title, product.imageUrl, product.sku, product.slug, product.rating, product)
        bindPrices(product)
        bindClickListener()
        bindLabels(product)
        bindDiscountBadge(product)
        bindTags(product)
    }

    private fun bindUnavailable(product: VariantAttributesReader.Unavailable) {
        applyAvailability(false)
        bindCommonContent(product.title, product.imageUrl, product.sku, product.slug, product.rating, product)
        bindNotifyState(product)

        with(binding.notifyButton) {
            setOnClickListener {
                onProductNotify(product)
            }
        }
    }

    /**
     * Hides the optional views so a recycled row shows nothing from its previous product. Later
     * steps show only what applies, so this call must come first in both paths.
     */
    private fun applyAvailability(enabled: Boolean) {
        binding.apply {
            tags.isVisible = false
            notifyAlert.isVisible = false
            discountBadge.isVisible = false
            horizontalLabelContent.isVisible = false

            notifyButton.isVisible = !enabled
            unavailableTitle.isVisible = !enabled

            priceFrom.isVisible = enabled
            priceTo.isVisible = enabled
            priceSubscription.isVisible = enabled
            subtitleSubscription.isVisible = enabled
            iconSubscription.isVisible = enabled
        }
    }

    private fun bindDiscountBadge(product: VariantAttributesReader.Available) {
        val showDiscountBadge = product.discountBadgeText.isNotNullOrEmpty()

        // The badge text is written only when present. Visibility is set either way below, so an
        // empty value hides the badge.
        if (showDiscountBadge) {
            binding.discountBadge.text = product.discountBadgeText
        }

        binding.discountBadge.isVisible = showDiscountBadge
    }

    private fun bindCommonContent(
        title: String,
        imageUrl: String,
        sku: String,
        slug: String,
        rating: Float,
        product: VariantAttributesReader,
    ) {
        binding.title.text = title
        binding.image.loadImage(imageUrl)

        // The whole row is clickable on both paths. The sku and slug are passed alongside the
        // product.
        itemView.setOnClickListener { onProductClick(product, sku, slug) }

        bindRating(rating)
    }

    private fun bindClickListener() {
        binding.placeholder.setOnClickListener {
            throw NotImplementedError()
        }
    }

    private fun bindNotifyState(product: VariantAttributesReader.Unavailable) {
        // If the product was notified, the alert shows and the button hides. This overrides
        // applyAvailability's setting, so it must run after it.
        binding.notifyButton.isVisible = !product.isNotified
        binding.notifyAlert.isVisible = product.isNotified
    }

    private fun bindPrices(product: VariantAttributesReader.Available) {
        // Only priceFrom goes through PriceFormatter; priceTo and priceSubscription are shown as
        // given.
        binding.priceFrom.text = PriceFormatter.format(product.priceFrom)
        binding.priceTo.text = product.priceTo
        binding.priceSubscription.text = product.priceSubscription
    }

    private fun bindRating(rating: Float) {
        // A rating of zero or less hides the view, but the value is still assigned.
        binding.rating.isVisible = rating > 0f
        binding.rating.highlightColor = VariantSetup.ratingHighlightColor
        binding.rating.value = rating
    }

    private fun bindTags(product: VariantAttributesReader.Available) {
        val showTags = product.tags.isNotEmpty()

        if (showTags) {
            // Old tags are removed only when new ones exist; with none, the container is simply
            // hidden.
            binding.tags.removeAllViews()
            product.tags.forEachIndexed { index, name ->
                val tag = DesignSystemTag(itemView.context).apply {
                    // Lowercases the name and then capitalises the first character, so "NEW
                    // ARRIVAL" becomes "New arrival".
                    text = name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                    type = DesignSystemTagType.Positive
                    size = DesignSystemTagSize.Small
                    // The first tag keeps default params, so it has no left margin.
                    if (index > 0) {
                        layoutParams = itemLayoutParams
                    }
                }
                binding.tags.addView(tag)
            }
        }

        binding.tags.isVisible = showTags
    }

    private fun bindLabels(product: VariantAttributesReader.Available) {
        val showLabel = product.labelText.isNotNullOrEmpty()

        if (showLabel) {
            binding.label.text = product.labelText
        }

        binding.horizontalLabelContent.isVisible = showLabel
        // moreOptions is set only on the available path; applyAvailability does not touch it.
        binding.moreOptions.isGone = !product.hasMoreOptions
    }
}
