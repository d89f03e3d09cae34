/*
 * Shows the items of the first subscription passed in the arguments as one row each, with its
 * quantity and image, and reports a close-button tap to a listener. onCreate reads the list, and
 * onViewCreated builds the rows and wires the button.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import databinding.CloseOrderNowBinding
import ui.R

class CloseOrderNowDialog : BaseDialogFragment() {

    /**
     * requireView only works once the view exists, so the first access must come no earlier than
     * onViewCreated.
     */
    private val binding by lazy {
        CloseOrderNowBinding.bind(requireView())
    }

    private lateinit var listener: CloseNowListener
    private var products: List<SubscribeResponse>? = null
    /**
     * Holds the row currently being built; findTitleView and loadImage read it, so they must run
     * after createItemView for that row.
     */
    private var itemView: View? = null
    private var titleView: TextView? = null

    private fun createItemView(): View = LayoutInflater.from(activity)
        .inflate(R.layout.item_close_order_now_product, binding.containerProducts, false)

    private fun findTitleView(): TextView = itemView?.findViewById<View>(R.id.text_quantity) as TextView

    private fun handleButtonClick(view: View) {
        listener.onClose()
    }

    private fun loadImage(url: String) {
        (itemView?.findViewById<View>(R.id.image_product) as QualaNixImageView)
            .loadUrl(url)
    }

    private fun renderProducts() {
        // Clearing first keeps a repeated render from stacking duplicate rows.
        binding.containerProducts.removeAllViews()

        // Only the first subscription is rendered; a null list leaves the container empty.
        products?.let { subscribeResponses ->
            val subscribeResponse = subscribeResponses[0]

            subscribeResponse?.consumables?.forEach { deliveries ->
                val itemResponse = deliveries.item

                itemView = createItemView()
                titleView = findTitleView()

                titleView?.text = itemResponse.quantity.toString()
                itemResponse.image.url?.let { loadImage(it) }

                binding.containerProducts.addView(itemView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(AppResources.Style.dialog_theme)
        // Stays null when no arguments or key exist.
        products = arguments?.getParcelableArrayList(PARAM_PRODUCTS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderProducts()
        binding.buttonClose.setOnClickListener(::handleButtonClick)
    }

    /**
     * listener is lateinit, so this must be called before the close button is tapped.
     */
    fun setListener(listener: CloseNowListener) {
        this.listener = listener
    }

    interface CloseNowListener {
        fun onClose()
    }

    companion object {
        const val PARAM_PRODUCTS = "param_products"
    }
}
