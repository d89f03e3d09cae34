/*
 * Vertical layout that rebuilds its children from a list of gifts. Each call to setGifts clears
 * every child, then adds one GiftCardItemView per gift in list order. After each item is added, it
 * is given full width, wrapped height and margins read from theme attributes.
 */
package br.com.qualanix.product.features.presentation.components.promotions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.product.promotions.GiftCardViewObject
import app.product.promotions.ui.GiftCardItemView
import app.resource.AttrIds
import app.ui.binding3.SingleViewBinding
import resources.resolveAttributeDimensionPixelSize

@Suppress("ViewConstructor")
class PromotionGiftsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL

        // Whatever this inflates is removed by the first setGifts call, because that call clears
        // every child.
        SingleViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun setGifts(gifts: List<GiftCardViewObject>) {
        // Visibility is set on every call, even for an empty list, which leaves the view visible
        // with no children.
        visibility = VISIBLE

        removeAllViews()

        gifts.forEach { gift ->
            GiftCardItemView(context).apply {
                bindGift(gift)
            }.also {
                addView(it)
                // Params are adjusted only after addView, because addView gives the item this
                // layout's default params. LinearLayoutCompat's params extend MarginLayoutParams,
                // so the cast below holds.
                applyGiftLayoutParams(it)
            }
        }
    }

    private fun applyGiftLayoutParams(view: View) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT

            // Margins come from theme attributes on the item's context, so they follow the active
            // theme. The left and right margins share one attribute.
            topMargin = view.context.resolveAttributeDimensionPixelSize(AttrIds.giftMarginTop)
            leftMargin = view.context.resolveAttributeDimensionPixelSize(AttrIds.giftMarginHorizontal)
            rightMargin = view.context.resolveAttributeDimensionPixelSize(AttrIds.giftMarginHorizontal)
            bottomMargin = view.context.resolveAttributeDimensionPixelSize(AttrIds.giftMarginBottom)
        }
    }
}
