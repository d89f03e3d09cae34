/*
 * Renders one catalog card for either an available product or an unavailable one. bindItem stores
 * the two callbacks and then picks a path by item type. Each path first resets visibility through
 * hideUnusedViews, because cards are recycled. It then fills the shared title, image, rating and
 * click listener, and finally the parts specific to that state. Optional views are hidden first
 * and shown again only when the item has data for them. Items of any other type leave the card
 * exactly as it was last bound.
 */
package collection.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogItem
import app.resource.AttrIds
import app.viewbinding.items.ProductCardBinding
import br.com.qualanix.designsystem.tag.DesignSystemTag
import br.com.qualanix.designsystem.tag.DesignSystemTagSize
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.extensions.loadUrlWithError
import resources.resolveAttributeDimensionPixelSize
import ui.util.strikethrough

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created once per holder and reused for every item bound to it.
     */
    private val binding = ProductCardBinding.bind(itemView)

    /**
     * Replaced on each bindItem. The listeners read these fields when clicked, so they always call
     * the most recent callbacks.
     */
    private var productClickHandler: (CatalogItem, String, String) -> Unit = { _, _, _ -> }
    private var productNotifyHandler: (CatalogItem.Unavailable) -> Unit = {}
    /**
     * One instance is shared by every tag after the first, giving each a left margin equal to the
     * spacing attribute. The first tag keeps its default params, so there is no leading gap.
     */
    private val tagLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).also {
        it.leftMargin = itemView.context.resolveAttributeDimensionPixelSize(AttrIds.spacing).toInt()
    }

    /**
     * Tags, alert, discount and label are hidden in both states. The notify button and unavailable
     * title show only when unavailable, and the price and subscription views only when available.
     * Later binders re-show whatever their item needs.
     */
    private fun hideUnusedViews(available: Boolean) {
        with(binding) {
            tags.visibility = View.GONE
            notifyAlert.visibility = View.GONE
            discountBadge.visibility = View.GONE
            horizontalLabelContent.visibility = View.GONE

            // For unavailable items, bindUnavailable later overrides this according to
            // hasNotified.
            notifyButton.visibility = if (!available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            unavailableTitle.visibility = if (!available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            priceFrom.visibility = if (available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            priceTo.visibility = if (available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            priceSubscription.visibility = if (available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            subtitleSubscription.visibility = if (available) {
                View.VISIBLE
            } else {
                View.GONE
            }

            iconSubscription.visibility = if (available) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun bindDiscount(bindItem: CatalogItem.Product) {
        // A null or blank discount hides the badge. Text is set only when the badge is shown, so a
        // hidden badge may keep its old text.
        val discountAvailable = bindItem.discount.isNotNullOrBlank()
        if (discountAvailable) {
            binding.discountBadge.text = bindItem.discount
        }
        binding.discountBadge.visibility = if (discountAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindCommons(
        title: String,
        image: String,
        sku: String,
        slug: String,
        rating: Float,
        item: CatalogItem
    ) {
        binding.title.text = title
        binding.image.loadUrlWithError(image)
        // The lambda captures this bind's item, sku and slug. Rebinding replaces the listener, so
        // clicks always report the current item.
        itemView.setOnClickListener { productClickHandler(item, sku, slug) }
        bindRating(rating)
    }


    private fun bindActions() {
        binding.unimplementedButton.setOnClickListener {
            TODO()
        }
    }

    private fun bindUnavailable(item: CatalogItem.Unavailable) {
        // Button and alert are mutually exclusive: not yet notified shows the button, already
        // notified shows the alert.
        binding.notifyButton.visibility = if (!item.hasNotified) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.notifyAlert.visibility = if (item.hasNotified) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindPrices(item: CatalogItem.Product) {
        // The original price is drawn struck through next to the current price.
        binding.priceFrom.text = item.priceFrom.strikethrough()
        binding.priceTo.text = item.priceTo
        binding.priceSubscription.text = item.priceSubscribe
    }

    private fun bindRating(rating: Float) {
        // A rating of 0 or below hides the widget, though its value is still set.
        binding.rating.visibility = if (rating > 0f) View.VISIBLE else View.GONE
        binding.rating.setHighlightColor(AttrIds.highlightColor)
        binding.rating.setValue(rating)
    }

    private fun bindTags(item: CatalogItem.Product) {
        // An empty list skips removeAllViews, so old tag views can remain; they stay out of sight
        // because the container is set to GONE.
        val noTags = item.tags.isEmpty()

        if (!noTags) {
            binding.tags.removeAllViews()
            item.tags.forEachIndexed { idx, i ->
                binding.tags.addView(
                    DesignSystemTag(itemView.context).apply {
                        // Lower-cases the tag and then capitalises its first character, e.g. "NEW
                        // ITEM" becomes "New item".
                        setText(i.lowercase().replaceFirstChar { c -> c.uppercase() })
                        setType(DesignSystemTagType.Positive)
                        setSize(DesignSystemTagSize.Small)

                        if (idx > 0) {
                            layoutParams = tagLayoutParams
                        }
                    }
                )
            }
        }

        binding.tags.visibility = if (noTags) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun bindProduct(item: CatalogItem.Product) {
        // Must come first, so the binders after it can show the views this product uses.
        hideUnusedViews(true)
        bindCommons(
            title = item.title,
            image = item.image,
            sku = item.sku,
            slug = item.slug,
            rating = item.rating,
            item = item
        )
        bindPrices(item)
        // Binds the card's remaining actions.
        bindActions()
        bindLabel(item)
        bindDiscount(item)
        bindTags(item)
    }

    private fun bindUnavailableItem(item: CatalogItem.Unavailable) {
        // Passing false shows the notify button and unavailable title and hides the prices.
        hideUnusedViews(false)
        bindCommons(
            title = item.title,
            image = item.image,
            sku = item.sku,
            slug = item.slug,
            rating = item.rating,
            item = item
        )
        bindUnavailable(item)
        // Set on every bind, so the callback receives this bind's item.
        binding.notifyButton.setOnClickListener { productNotifyHandler(item) }
    }

    private fun bindLabel(item: CatalogItem.Product) {
        // A null or blank variant hides the whole label block, while moreOptions below depends
        // only on hasVariants.
        val isAvailable = item.variant.isNotNullOrBlank()

        if (isAvailable) {
            binding.horizontalLabel.text = item.variant
        }

        binding.horizontalLabelContent.visibility = if (isAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.moreOptions.visibility = if (item.hasVariants) View.VISIBLE else View.GONE
    }

    fun bindItem(
        item: CatalogItem,
        onProductClick: (CatalogItem, String, String) -> Unit,
        onProductNotify: (CatalogItem.Unavailable) -> Unit
    ) {
        productClickHandler = onProductClick
        productNotifyHandler = onProductNotify
        // Callbacks are stored before dispatch, so they are already in place when the listeners
        // are created.
        when (item) {
            is CatalogItem.Product -> bindProduct(item)
            is CatalogItem.Unavailable -> bindUnavailableItem(item)
            else -> Unit
        }
    }
}
