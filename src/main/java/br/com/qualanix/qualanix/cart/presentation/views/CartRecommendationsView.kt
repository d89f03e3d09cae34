/*
 * Shows a titled horizontal list of recommended products and reports which items are seen.
 * setRecommendations hides the view when there are no products. Otherwise it stores the source
 * identifier and title and hands the products to bindRecommendations. The adapter is created on
 * the first bind and reused afterwards, with its items swapped and the scroll reset. Impression
 * tracking is registered on every bind, and its events go to the analytics manager, which is
 * stored at the end of setRecommendations, after binding.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartRecommendationsBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationsListResponse
import br.com.qualanix.qualanix.core.util.android.ImpressionListener
import br.com.qualanix.qualanix.core.util.android.ImpressionTracker
import br.com.qualanix.qualanix.core.util.android.TrackedItem
import app.config.AnalyticsEvents
import br.com.qualanix.qualanix.ui.base.view.adapter.RecommendationsAdapter
import recommendation.RecommendationListener

class CartRecommendationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CartRecommendationsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter receives this value when it is created, so it keeps the first identifier, while
     * impression events read the current one.
     */
    private var sourceName: String = ""
    /**
     * Null until the first non-empty bind; whether it is set decides between updating the list and
     * creating the adapter.
     */
    private var adapter: RecommendationsAdapter? = null
    private var analyticsManager: AnalyticsEvents? = null

    init {
        orientation = VERTICAL
    }

    private fun bindRecommendations(
        response: List<RecommendationsListResponse>,
        recommendationsClickListener: RecommendationListener,
    ) {
        // Reuse path: swaps in the new items and scrolls back to the first one.
        adapter?.apply {
            updateItems(response)
            binding.cartRecommendationsRecycler.scrollToPosition(0)
        } ?: run {
            with(binding) {
                cartRecommendationsRecycler.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
                cartRecommendationsRecycler.setHasFixedSize(true)
                // Add clicks pass only a sku. The callback looks it up in the adapter's current
                // recommendations, so it still matches after updateItems, and an unknown sku is
                // ignored.
                adapter = RecommendationsAdapter(
                    response,
                    sourceName,
                    { sku -> adapter?.recommendations?.find { it.selectedVariant.sku == sku }?.let { recommendationsClickListener.onRecommendationAdded(it.selectedVariant) } },
                    recommendationsClickListener::onRecommendationClicked,
                )
                cartRecommendationsRecycler.adapter = adapter
            }
        }

        // The adapter is always set by this point, so tracking is registered on every bind with
        // the current products.
        adapter?.let {
            // Impression Tracker
            binding.cartRecommendationsRecycler.apply {
                ImpressionTracker.trackItems(
                    recyclerView = binding.cartRecommendationsRecycler,
                    items = response,
                    listener = object : ImpressionListener<RecommendationsListResponse> {
                        override fun onItemsTracked(items: List<TrackedItem<RecommendationsListResponse>>) {
                            // Reads the view's fields at event time, so each event uses the
                            // current sourceName and analyticsManager. Events that arrive while
                            // analyticsManager is null are dropped.
                            with(this@CartRecommendationsView) {
                                items.forEach { item ->
                                    val shelf = item.value.selectedVariant
                                    analyticsManager?.trackProductListViewed(
                                        recommendationListIdentifier = sourceName,
                                        productName = shelf.name,
                                        productSku = shelf.sku,
                                        brand = shelf.brand,
                                        category = null,
                                        price = shelf.price,
                                        position = item.position
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    fun setRecommendations(
        response: RecommendationResponse?,
        recommendationsClickListener: RecommendationListener,
        analyticsManager: AnalyticsEvents
    ) {
        if (response == null || response.products.isNullOrEmpty()) {
            visibility = GONE
        } else {
            sourceName = response.identifier
            visibility = VISIBLE
            binding.recommendationsTitle.text = response.title
            bindRecommendations(response.products!!, recommendationsClickListener)
        }
        // Stored after binding, and also when the view is hidden. Trackers registered by earlier
        // binds report to this manager as well.
        this.analyticsManager = analyticsManager
    }
}
