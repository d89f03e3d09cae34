/*
 * Floating bar with two buttons over the product screen. Construction sets its spacing and
 * background. bindViewObject picks the secondary button's label and wires that button through a
 * debounced click. setPurchaseButtonListener wires the primary button on its own, so the two calls
 * can run in either order.
 */
package br.com.qualanix.product.features.presentation.components.floating_call_to_action.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.TwoButtonsBinding
import app.product.cta.FloatingCallToActionViewObject
import resources.DrawableHelper
import app.resource.AttrIds
import app.resource.ImageIds
import resources.resolveAttributeDimensionPixelSize
import strings.StringResources
import ui.util.setDebouncedClickListener

class ProductFloatingCallToActionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: TwoButtonsBinding = TwoButtonsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Top padding uses the doubled spacing attribute, while left, right and bottom use the
        // single size attribute.
        context.resolveAttributeDimensionPixelSize(AttrIds.appDoubleSizedSpacing).let { padding ->
            context.resolveAttributeDimensionPixelSize(AttrIds.appSized).let { margin ->
                setPadding(margin, padding, margin, margin)
            }
        }
        background = DrawableHelper.getDrawable(context, ImageIds.byPulling)
    }

    fun bindViewObject(viewObject: FloatingCallToActionViewObject, clickListener: View.OnClickListener) {

        binding.secondaryButton.setLabel(
            if (viewObject.toBeNotified) StringResources.notifyMeLabel
            else StringResources.buyNowLabel
        )

        // The outer listener gets the secondary button itself as the clicked view, whichever label
        // is showing.
        binding.secondaryButton.setDebouncedClickListener {
            clickListener.onClick(binding.secondaryButton)
        }
    }

    fun setPurchaseButtonListener(listener: View.OnClickListener) {
        binding.primaryButton.setOnClickListener(listener)
    }
}
