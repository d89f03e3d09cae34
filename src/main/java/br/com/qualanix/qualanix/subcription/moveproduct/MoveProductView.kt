/*
 * Fills a product card for one subscribed consumable with its image, name, quantity, full price
 * and discounted price. bind makes the view visible, stores the consumable and writes each child
 * view from it. The full price is shown struck through beside the discounted one.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedConsumable
import br.com.qualanix.qualanix.subcription.SubscriptionResources

internal class MoveProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the consumable last passed to bind; it is read only inside bind.
     */
    private lateinit var consumable: SubscribedConsumable
    init {
        LinearLayout.inflate(context, SubscriptionResources.LayoutResources.view_move_product, this)
    }

    fun bind(listConsumable: SubscribedConsumable) {
        setVisible(true)
        consumable = listConsumable
        findViewById<QualaNixImageView>(
            SubscriptionResources.IdResources.ivProductImage
        ).loadImage(consumable.item.variant.productImageUrl)
        findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductName
        ).text = consumable.item.variant.fullName
        findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductFullPrice
        ).text = consumable.item.displayTotalPrice
        // The quantity is formatted into the product_quantity string resource.
        findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductQuantity
        ).text = resources.getString(
            SubscriptionResources.StringIds.product_quantity, consumable.quantity
        )
        // The discounted total goes in the main price slot, while the undiscounted total set above
        // gets struck through; the strike flag is OR-ed in so any paint flags already set stay.
        findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductPrice
        ).text = consumable.item.displayTotalDiscountedPrice

        // strike through the full price
        findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductFullPrice
        ).paintFlags = findViewById<QualaNixFontTextView>(
            SubscriptionResources.IdResources.tvProductFullPrice
        ).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
