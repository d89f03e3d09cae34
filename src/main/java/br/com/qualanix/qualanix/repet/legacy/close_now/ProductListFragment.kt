/*
 * Bottom sheet that shows the consumables of the first product in its arguments, one row per
 * consumable with its quantity and image, and reports a tap on the primary button to a Listener.
 * The arguments are read in onCreate. The rows are built in onViewCreated, because binding
 * resolves lazily from requireView(). setListener has to be called before the button is tapped,
 * since listener is lateinit.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.binding.HorizontalActionsBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import uikit.IdRes
import uikit.LayoutIds

class ProductListFragment : BaseBottomSheetFragment() {

    private lateinit var listener: Listener

    /**
     * Only element 0 is rendered. This stays null when there are no arguments or no list under
     * PARAM_PRODUCTS, and then no rows are shown.
     */
    private var products: List<SubscribeResponse>? = null

    /**
     * Lazy so that it binds only after the view exists. Reading it before onViewCreated would make
     * requireView() throw.
     */
    private val binding: HorizontalActionsBinding by lazy {
        HorizontalActionsBinding.bind(requireView())
    }

    /**
     * Scratch references reused row by row. After rendering they point at the last inflated item.
     */
    private var itemView: View? = null

    private var quantityView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(AppResources.StringIds.productListSheet)

        products = arguments?.getParcelableArrayList(PARAM_PRODUCTS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderProducts()

        binding.primaryButton.setOnClickListener {
            listener.onCloseClicked()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * chipRow is passed with attachToRoot false, so the item gets the parent's layout params
     * without being added. renderProducts adds it afterwards.
     */
    private fun inflateItemView() =
        LayoutInflater.from(activity).inflate(
            LayoutIds.consumableItem,
            binding.chipRow,
            false
        )

    private fun findQuantityView(): TextView = itemView?.findViewById<View>(
        IdRes.quantityText
    ) as TextView

    private fun loadItemImage(productImageUrl: String) {
        (itemView?.findViewById<View>(IdRes.itemImage) as QualaNixImageView).loadUrlWithDefaults(
            productImageUrl
        )
    }

    private fun renderProducts() {
        // Clearing first stops rows from doubling if the view is created again.
        binding.chipRow.removeAllViews()
        products?.get(0)?.consumableList?.forEach {
            val item = it.itemValue
            itemView = inflateItemView()
            quantityView = findQuantityView()
            quantityView?.text = item.quantity.toString()
            // Rows without an image URL leave the image view as the layout inflated it.
            item.variant.productImageUrl?.let { imageUrl ->
                loadItemImage(imageUrl)
            }
            binding.chipRow.addView(itemView)
        }
    }

    interface Listener {
        fun onCloseClicked()
    }

    companion object {
        const val PARAM_PRODUCTS = "param_products"
    }
}
