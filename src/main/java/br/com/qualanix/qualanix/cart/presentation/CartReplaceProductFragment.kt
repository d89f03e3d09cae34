/*
 * Shows a bottom sheet that offers to swap a cart item for one of several recommended products.
 * newInstance packs the item, its recommendations and its shipping option into a Params object in
 * the fragment arguments, and onViewCreated reads it back to fill the views and the recommendation
 * list. Tapping a recommendation stores its sku and enables the confirm button. Confirming reports
 * the old and new sku to the target fragment when it implements ReplaceListener. The two buttons
 * and onDismiss share shouldTrackDismiss so that each close is tracked once.
 */
package br.com.qualanix.qualanix.cart.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.cart.analytics.CartReplaceProductAnalytics
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationsListResponse
import br.com.qualanix.qualanix.databinding.CartFragmentReplaceProductBinding
import app.cart.ShippingOptions
import app.cart.CartItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import br.com.qualanix.qualanix.ui.base.view.adapter.RecommendationsAdapter
import java.io.Serializable

class CartReplaceProductFragment : BottomSheetDialogFragment() {

    companion object {
        private const val PARAMS_KEY = "params"

        /**
         * Builds the sheet with its inputs in the arguments bundle, so they are still available if
         * the fragment is recreated from that bundle.
         */
        fun newInstance(item: CartItem, recommendations: CartReplaceProductRecommendationsResponse, delivery: ShippingOptions): CartReplaceProductFragment {
            return CartReplaceProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        PARAMS_KEY,
                        Params.create(item, recommendations, delivery)
                    )
                }
            }
        }
    }

    /**
     * Stays null until a recommendation is tapped, and a later tap overwrites it.
     */
    private var selectedProductSku: String? = null
    private val binding by viewBinding(CartFragmentReplaceProductBinding::bind)
    private val analytics: CartReplaceProductAnalytics by inject()

    // Cleared when the sheet is closed through its buttons, which track their own events
    private var shouldTrackDismiss = true

    /**
     * Gets the original sku first and the chosen replacement sku second.
     */
    interface ReplaceListener {
        fun onProductReplaced(sku: String, newSku: String)
    }

    /**
     * Holds only the displayed strings and the recommendation list, and is Serializable so
     * putSerializable can store it.
     */
    class Params(
            val productName: String,
            val productImage: String,
            val productSku: String,
            val recommendations: List<RecommendationsListResponse>,
            val deliveryBadge: String,
            val deliveryDescription: String
    ) : Serializable {

        companion object {
            /**
             * Null fields on the item or shipping option become empty strings, so a CartItem with
             * a null sku later reports "" as the original sku.
             */
            fun create(item: CartItem, recommendations: CartReplaceProductRecommendationsResponse, delivery: ShippingOptions): Params {
                return Params(
                    productName = item.name ?: "",
                    productImage = item.image ?: "",
                    productSku = item.sku ?: "",
                    recommendations = recommendations.recommendations,
                    deliveryBadge = delivery.badge ?: "",
                    deliveryDescription = delivery.description ?: ""
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cart_fragment_replace_product, container, false)
    }

    /**
     * Also runs on closes that do not go through the buttons, and those are tracked as a dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (shouldTrackDismiss) {
            analytics.trackDismiss()
        }

        super.onDismiss(dialog)
    }

    /**
     * If the arguments hold no Params, nothing is bound and no click listeners are set, but the
     * screen view is still tracked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (arguments?.getSerializable(PARAMS_KEY) as? Params)?.let { params ->
            binding.textDeliveryBadge.text = getString(R.string.cart_replace_product_delivery_badge, params.deliveryBadge)
            binding.textDeliveryDescription.text = getString(R.string.cart_replace_product_delivery_description, params.deliveryDescription)
            binding.imageProduct.loadImage(params.productImage)
            binding.textProductName.text = params.productName
            binding.recyclerRecommendations.setHasFixedSize(true)
            // Only the last callback does anything here, and its first argument is the tapped
            // item.
            binding.recyclerRecommendations.adapter = RecommendationsAdapter(
                params.recommendations,
                "", {}, { item, _, _ -> onRecommendationSelected(item) }
            )

            // Makes the list settle with an item snapped into place after a fling.
            LinearSnapHelper().attachToRecyclerView(binding.recyclerRecommendations)

            binding.buttonConfirm.setOnClickListener { onConfirmClick(params, it) }
            // Stays disabled until onRecommendationSelected runs, so confirming normally sends a
            // real sku.
            binding.buttonConfirm.isEnabled = false
            binding.buttonCancel.setOnClickListener { onCancelClick(it) }
        }

        analytics.trackScreenView()
    }

    /**
     * When the target fragment does not implement ReplaceListener, the as? cast yields null and
     * nothing is reported, but the click is still tracked and the sheet still closes.
     */
    private fun onConfirmClick(params: Params, view: View) {
        (targetFragment as? ReplaceListener)?.onProductReplaced(
            params.productSku,
            selectedProductSku.orEmpty()
        )

        analytics.trackConfirmClick()
        // This must stay before dismiss(): onDismiss reads the flag to avoid tracking a second event
        // for this click.
        shouldTrackDismiss = false
        dismiss()
    }

    private fun onCancelClick(view: View) {
        analytics.trackCancelClick()
        // Set before dismiss() for the same reason as in onConfirmClick.
        shouldTrackDismiss = false
        dismiss()
    }

    /**
     * Enables confirm on the first selection and tracks every selection, including repeated taps.
     */
    fun onRecommendationSelected(recommendation: RecommendationItemResponse) {
        selectedProductSku = recommendation.sku
        binding.buttonConfirm.isEnabled = true

        analytics.trackRecommendationSelected()
    }
}
