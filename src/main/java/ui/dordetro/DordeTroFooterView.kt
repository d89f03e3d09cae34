/*
 * Bottom card of the bundle that shows the combined price and the subscriber price. Its button
 * stays disabled unless the total parses to more than zero, and a tap is passed to the callback's
 * onCartCleared.
 */
package ui.dordetro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.dordetro.model.DordeTroFooterViewObject
import app.ui.binding.ActionCardBinding3
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroCallback
import br.com.qualanix.qualanix.core.util.MoneyFormat

class DordeTroFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached straight to this view, so the returned binding is not added again.
     */
    private val binding = ActionCardBinding3.inflate(
        LayoutInflater.from(context)
            , this, true)

    init {
        orientation = VERTICAL
    }

    fun bind(viewObject: DordeTroFooterViewObject, listener: DordeTroCallback) {
        binding.titleText.text = viewObject.readAllProductsPrice()
        binding.subtitleText.text = viewObject.readAllProductsSubscriberPrice()
        // The button is enabled only when the parsed total is positive. For example, a total that
        // parses to 0 leaves it disabled.
        binding.actionButton.isEnabled = MoneyFormat.parseCurrency(viewObject.readAllProductsPrice()) > 0
        binding.actionButton.setOnClickListener { onFooterClick(listener, it) }
    }

    private fun onFooterClick(listener: DordeTroCallback, view: View) {
        // In DordeTroView this handler adds the selected products to the cart.
        listener.onCartCleared()
    }
}
