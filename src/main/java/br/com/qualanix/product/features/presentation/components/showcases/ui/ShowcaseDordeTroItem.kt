/*
 * A checkbox row for a showcase product. Each property setter stores its value and pushes it
 * straight into the inflated view, so the views always show the latest assignment. The click and
 * check callbacks are wired to the views only when their properties are assigned; until then the
 * default values attach no listener.
 */
package br.com.qualanix.product.features.presentation.components.showcases.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.CheckBoxItemBinding

internal class ShowcaseDordeTroItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding = CheckBoxItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    var titleProduct: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var priceSingle: String = ""
        set(value) {
            field = value
            binding.subtitleText.text = value
        }

    var priceSubscribe: String = ""
        set(value) {
            field = value
            binding.footerText.text = value
        }

    /**
     * Once onItemChecked is assigned, setting this to a different value also fires onItemChecked,
     * because the checkbox reports programmatic changes to its listener.
     */
    var selectedProduct: Boolean = false
        set(value) {
            field = value
            binding.checkBox.isChecked = value
        }

    var showArrow: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden arrow takes no space in the layout.
            binding.icon.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
        }

    var canChangeCheckBox: Boolean = true
        set(value) {
            field = value
            // This only stops the checkbox itself from handling taps; selectedProduct can still
            // change its state.
            binding.checkBox.isClickable = value
        }

    var onProductClicked: () -> Unit = {}
        set(value) {
            field = value
            binding.layout.setOnClickListener(::handleProductClick)
        }

    var onItemChecked: (Boolean) -> Unit = {}
        set(value) {
            field = value
            binding.checkBox.setOnCheckedChangeListener(::handleItemChecked)
        }

    private fun handleItemChecked(button: CompoundButton, isChecked: Boolean) {
        onItemChecked(isChecked)
    }

    private fun handleProductClick(view: View) {
        onProductClicked()
    }
}
