/*
 * Builds the cart summary: one inflated row per InfoRow, each with a label, a value, an optional
 * separator, an optional value color and either bold or regular fonts, followed by an optional
 * see-details link. showItems does nothing for a null or empty list. Otherwise it clears the rows
 * and rebuilds them in list order. Each row is inflated against the container to get its layout
 * params, but is attached separately by addView.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartResumeBinding
import databinding.CartResumeItemBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import br.com.qualanix.qualanix.R
import app.cart.InfoRow
import color.ColorParser
import typography.FontResources

class CartResumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CartResumeBinding.inflate(LayoutInflater.from(context), this, true)

    private fun addResumeItems(
        items: List<InfoRow>,
    ) {
        // One inflater is reused for every row.
        val inflater = LayoutInflater.from(context)
        items.forEach { item ->
            val view = inflater.inflate(
                R.layout.cart_resume_item,
                binding.resumeItems,
                false
            ).apply {
                val itemBinding = CartResumeItemBinding.bind(this)
                itemBinding.label.text = item.title
                itemBinding.value.text = item.value
                // The separator is hidden unless the row asks for it.
                itemBinding.cartResumeItemLine.visibility = if (item.displaySeparator) View.VISIBLE else View.GONE
                // When a color string is given, the value's current text color is passed to
                // ColorParser along with it; a null color keeps the layout's color.
                item.color?.let { color -> itemBinding.value.setTextColor(ColorParser.parseColor(color, itemBinding.value.currentTextColor)) }
                // Bold puts one font on both label and value; otherwise the label and the value
                // get separate regular fonts.
                if (item.bold) {
                    itemBinding.label.typeface =
                        ResourcesCompat.getFont(context, FontResources.bold)
                    itemBinding.value.typeface = ResourcesCompat.getFont(context, FontResources.bold)
                } else {
                    itemBinding.label.typeface =
                        ResourcesCompat.getFont(context, FontResources.regular_label)
                    itemBinding.value.typeface = ResourcesCompat.getFont(context, FontResources.regular_value)
                }
            }
            binding.resumeItems.addView(view)
        }
    }

    fun showItems(items: List<InfoRow>?, showSeeDetails: Boolean, listener: () -> Unit) {
        // Returns before touching the link, so a null or empty list keeps the previous rows, link
        // visibility and listener.
        if (items.isNullOrEmpty()) return

        // Without this, each call would append its rows after the old ones.
        binding.resumeItems.removeAllViews()
        addResumeItems(items)
        // See-details is shown with the listener when showSeeDetails is true, otherwise hidden
        // without a listener.
        if (showSeeDetails) {
            binding.cartResumeSeeDetails.visibility = View.VISIBLE
            binding.cartResumeSeeDetails.setOnClickListener { listener() }
        } else {
            binding.cartResumeSeeDetails.visibility = View.GONE
            binding.cartResumeSeeDetails.setOnClickListener(null)
        }
    }

}
