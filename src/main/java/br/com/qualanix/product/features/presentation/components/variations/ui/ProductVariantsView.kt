/*
 * Shows a titled, horizontally scrolling row of product variants as selectable chips. The outer
 * view reads the variant type and title from XML attributes once, at construction; each bind then
 * puts a fresh inner row into the scroll view. The row builds one chip per variant, a thumbnail
 * chip or a product chip depending on that type. Selecting a chip deactivates its siblings and
 * reports the choice through onVariantChange, which callers may replace at any time.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import attrs.ProductVariantStyleable
import br.com.qualanix.designsystem.chip_action.DesignSystemChipAction
import br.com.qualanix.designsystem.chip_action.DesignSystemChipActionType
import callback.VariantChangeCallback
import app.ui.binding3.HorizontalScrollBinding
import dimens.Dimens
import resources.resolveAttributeDimensionPixelSize
import app.product.variants.ProductVariantView
import app.product.variants.SetupVariantView
import productvariants.ProductVariantsViewObject

class ProductVariantsView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * Assigned in init before readAttributes runs, because the title setter writes into
     * binding.textView.
     */
    private val binding: HorizontalScrollBinding
    /**
     * Copied into each size chip when it is built, so a later change only shows after the next
     * bind.
     */
    var variantAvailabilityEnabled = false

    private lateinit var variantType: ProductVariantType

    /**
     * The "" initializer fills the backing field directly without calling this setter, so binding
     * is never touched before it is inflated.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }

    var onVariantChange: VariantChangeCallback = { _, _, _ -> }

    init {
        val inflater = LayoutInflater.from(context)
        binding = HorizontalScrollBinding.inflate(inflater, this)
        orientation = VERTICAL

        binding.scrollView.isHorizontalScrollBarEnabled = false
        readAttributes(attributeSet)
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            ProductVariantStyleable.VARIANT,
            0,
            0
        )

        // The reader has to finish before the recycle below, since the typed array may not be read
        // after it is recycled.
        val reader = ProductVariantAttributes(context, typedArray)
        variantType = reader.getType()
        title = reader.getLabel().orEmpty()
        typedArray.recycle()
    }

    /**
     * Replaces any earlier row with a fresh one, so a second bind never adds a second child to the
     * scroll view.
     */
    fun bind(viewObject: ProductVariantsViewObject) {
        val inflatedView = ProductVariantItemView(context)

        binding.scrollView.removeAllViews()
        binding.scrollView.addView(inflatedView)
        inflatedView.bind(viewObject)
    }

    inner class ProductVariantItemView(context: Context, attributeSet: AttributeSet? = null) :
        LinearLayout(context, attributeSet) {

        private fun buildChipsAction(
            setup: SetupVariantView
        ): DesignSystemChipAction {
            // Each chip gets a generated id so that selectVariant can find it again with
            // findViewById.
            val viewId = generateViewId()

            return DesignSystemChipAction(context).apply {
                id = viewId
                isActivated = setup.variant.isSelected
                chipActionType = DesignSystemChipActionType.THUMB
                layoutParams = buildLayoutParams(setup.isFirstPosition, setup.isLastPosition)
                setBorderVisible(false)
                setLabel(setup.variant.title)
                loadImage(setup.variant.url)

                // A plain click: the chip's own activated listener flips isActivated before it
                // reports, which selectVariant would then read as the chip already active.
                setOnClickListener {
                    // This only reports when the chip was inactive, so the flag it passes is
                    // always true: for example, isActivated false gives !false = true.
                    selectVariant(viewId, setup.variant.sku, setup.variant.title, !isActivated)
                }
            }
        }

        private fun buildProductChip(
            setup: SetupVariantView
        ): ProductVariantView {
            val viewId = generateViewId()

            return ProductVariantView(context).apply {
                id = viewId
                isActivated = setup.variant.isSelected
                layoutParams = buildLayoutParams(setup.isFirstPosition, setup.isLastPosition)
                variantAvailabilityEnabled = this@ProductVariantsView.variantAvailabilityEnabled
                bindVariant(setup.variant)

                setOnActivatedListener = { isChecked ->
                    selectVariant(viewId, setup.variant.sku, setup.variant.title, isChecked)
                }
            }
        }

        // Activates only the chosen variant and notifies the listener when the selection changes.
        private fun selectVariant(layoutId: Int, productID: String, sku: String, isActivated: Boolean) {
            // The lookup runs inside this row, so it finds only chips built by this row.
            val layout = findViewById<LinearLayout>(layoutId)

            // Tapping a chip that is already active does nothing and does not call the callback a
            // second time.
            if (!layout.isActivated) {
                children.forEach { it.isActivated = false }

                layout.isActivated = true
                // The callback receives the values named by the caller, sku then title, followed
                // by the flag.
                onVariantChange.invoke(productID, sku, isActivated)
            }
        }

        private fun buildLayout(
            type: ProductVariantType,
            setup: SetupVariantView
        ) = when (type) {
            ProductVariantType.FLAVOR -> buildChipsAction(setup)
            ProductVariantType.SIZE -> buildProductChip(setup)
        }

        /**
         * The outer edges get edgeMargin and inner gaps get itemMargin on both neighbours. With
         * three items: first = edge/item, middle = item/item, last = item/edge. A single item gets
         * edge on both sides.
         */
        private fun buildLayoutParams(isFirst: Boolean, isLast: Boolean): LayoutParams {
            return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart =
                    if (isFirst) resolveAttributeDimensionPixelSize(context, Dimens.edgeMargin) else resolveAttributeDimensionPixelSize(context, Dimens.itemMargin)
                marginEnd =
                    if (isLast) resolveAttributeDimensionPixelSize(context, Dimens.edgeMargin) else resolveAttributeDimensionPixelSize(context, Dimens.itemMargin)
            }
        }

        fun bind(viewObject: ProductVariantsViewObject) {
            // Clears the chips from any earlier call, so repeated binds on this row do not stack
            // up.
            removeAllViews()

            viewObject.variants.forEachIndexed { index, item ->
                val setup =
                    SetupVariantView(index == 0, index == viewObject.variants.lastIndex, item)

                // variantType is always set here, because readAttributes sets it during the outer
                // view's init.
                addView(buildLayout(variantType, setup))
            }
        }
    }
}
