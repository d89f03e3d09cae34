/*
 * One selectable product card that shows the name, price and subscriber price. Its checkbox starts
 * checked, and each toggle writes the product's checked flag and then reports the SKU and state to
 * the callback. A tap on the card opens the product only when the add button is allowed and the
 * slug is not blank.
 */
package ui.dordetro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.dordetro.model.DordeTroProductViewObject
import app.ui.binding.SelectableCardBinding
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroCallback
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank

class DordeTroItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SelectableCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun bind(product: DordeTroProductViewObject, listener: DordeTroCallback, showAddButton: Boolean) {
        binding.detailText.text = product.readProductName()
        binding.subtitleText.text = product.readProductPrice()
        binding.priceText.text = product.readProductSubscribersPrice()

        // This is set before the listener is attached, so the initial check does not fire
        // onCheckedChanged.
        binding.checkBox.isChecked = true

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(product, listener, isChecked)
        }

        // DordeTroView passes false for the first product. That card gets no click handler, and
        // its image is made INVISIBLE, so the space stays.
        if (showAddButton && product.readSlug().isNotNullOrBlank()) {
            binding.root.setOnClickListener {
                onAddClick(listener, product, it)
            }
        } else {
            binding.image.visibility = INVISIBLE
        }
    }

    private fun onCheckedChanged(product: DordeTroProductViewObject,  listener: DordeTroCallback, isChecked: Boolean) {
        // The flag is written before the callback runs, so the listener sees the new value.
        product.checked = isChecked
        listener.onVariantChanged(product.readProductSku(), isChecked)
    }

    private fun onAddClick(listener: DordeTroCallback, product: DordeTroProductViewObject, view: View) {
        listener.onProductSelected(product)
    }
}
