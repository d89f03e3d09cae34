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
import databinding.ProductVariantsBinding
import dimens.Dimens
import extensions.dimen
import viewobject.VariantViewObject

class ProductVariantsView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val binding: ProductVariantsBinding
    var variantAvailabilityEnabled = false

    /**
     * Set from the XML attributes during init, before any bind can read it.
     */
    private lateinit var variantType: ProductVariantType

    var title: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * Defaults to a no-op so selection works before a listener is set.
     */
    var onVariantChange: VariantChangeCallback = { _, _, _ -> }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ProductVariantsBinding.inflate(inflater, this)
        orientation = VERTICAL

        binding.variantsContainer.isHorizontalScrollBarEnabled = false
        readAttributes(attributeSet)
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            ProductVariantStyleable.VARIANT,
            0,
            0
        )

        val reader = VariantAttributesReader(context, typedArray)
        variantType = reader.readVariantType()
        title = reader.readTitle().orEmpty()
        // Recycled only after both reads, since the reader uses this array.
        typedArray.recycle()
    }

    fun bind(viewObject: VariantViewObject) {
        val inflatedView = ProductVariantItemView(context)

        // Replaces the previous item row, so binding again does not stack rows.
        binding.variantsContainer.removeAllViews()
        binding.variantsContainer.addView(inflatedView)
        inflatedView.bind(viewObject)
    }

    inner class ProductVariantItemView(context: Context, attributeSet: AttributeSet? = null) :
        LinearLayout(context, attributeSet) {

        private fun buildChipsAction(
            setup: VariantSetup
        ): DesignSystemChipAction {
            // A fresh id is captured by the listener, so selectVariant can find this exact chip
            // among the generated children.
            val viewId = generateViewId()

            return DesignSystemChipAction(context).apply {
                id = viewId
                isActivated = setup.variant.selected
                chipActionType = DesignSystemChipActionType.THUMB
                layoutParams = buildLayoutParams(setup.isFirst, setup.isLast)
                setBorderVisible(false)
                label = setup.variant.label
                setThumbnail(setup.variant.thumbnail)

                setOnActivatedListener { isChecked ->
                    selectVariant(viewId, setup.variant.productId, setup.variant.sku, isChecked)
                }
            }
        }

        private fun buildProductChip(
            setup: VariantSetup
        ): ProductChipVariationSizeView {
            val viewId = generateViewId()

            return ProductChipVariationSizeView(context).apply {
                id = viewId
                isActivated = setup.variant.selected
                layoutParams = buildLayoutParams(setup.isFirst, setup.isLast)
                // The flag is copied when the chip is built; changing it later only affects chips
                // created by the next bind.
                variantAvailabilityEnabled = this@ProductVariantsView.variantAvailabilityEnabled
                bindVariant(setup.variant)

                setOnActivatedListener = { isChecked ->
                    selectVariant(viewId, setup.variant.productId, setup.variant.sku, isChecked)
                }
            }
        }

        // Activates only the chosen variant and notifies the listener when the selection changes.
        private fun selectVariant(layoutId: Int, productID: String, sku: String, isActivated: Boolean) {
            val layout = findViewById<LinearLayout>(layoutId)

            // Tapping the chip that is already active does nothing: it is not deselected and the
            // callback does not fire, so it only reports real changes.
            if (!layout.isActivated) {
                // All siblings are cleared before the chosen chip is activated, so exactly one
                // chip stays active.
                children.forEach { it.isActivated = false }

                layout.isActivated = true
                onVariantChange.invoke(productID, sku, isActivated)
            }
        }

        private fun buildLayout(
            type: ProductVariantType,
            setup: VariantSetup
        ) = when (type) {
            ProductVariantType.FLAVOR -> buildChipsAction(setup)
            ProductVariantType.SIZE -> buildProductChip(setup)
        }

        private fun buildLayoutParams(isFirst: Boolean, isLast: Boolean): LayoutParams {
            return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart =
                    if (isFirst) dimen(context, Dimens.edgeMargin) else dimen(context, Dimens.itemMargin)
                marginEnd =
                    if (isLast) dimen(context, Dimens.edgeMargin) else dimen(context, Dimens.itemMargin)
            }
        }

        fun bind(viewObject: VariantViewObject) {
            removeAllViews()

            viewObject.variants.forEachIndexed { index, item ->
                val setup =
                    VariantSetup(index == 0, index == viewObject.variants.lastIndex, item)

                addView(buildLayout(variantType, setup))
            }
        }
    }
}
