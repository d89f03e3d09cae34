/*
 * Shows a titled horizontal row of product recommendations and reports the items that are tracked
 * as seen. showRecommendations is the only public entry point. It stores the analytics manager and
 * list identifier in fields and sets the title, then setupRecommendations builds the adapter and
 * attaches trackRecyclerItems, whose listener reads those fields whenever items are reported.
 * Until showRecommendations is called the recycler has no adapter and nothing is tracked.
 */
package br.com.qualanix.qualanix.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationsListResponse
import br.com.qualanix.qualanix.core.util.android.TrackItem
import br.com.qualanix.qualanix.core.util.android.TrackItemsListener
import br.com.qualanix.qualanix.core.util.android.trackRecyclerItems
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.ui.base.view.adapter.RecommendationsAdapter
import tracking.AnalyticsManager

class NavigationRecommendationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val txtTitle: TextView by bindView(R.id.qualanix_product_recommendations_title)
    private val recycler: RecyclerView by bindView(R.id.qualanix_cart_recommendations_recycler)

    /**
     * Set by showRecommendations before setup runs. The adapter copies its value at construction,
     * while the tracking listener reads the field each time it fires.
     */
    private var recommendationsIdentifier: String = ""
    /**
     * Stays null until showRecommendations runs; while it is null, the listener skips tracking.
     */
    private var analyticsManager: AnalyticsManager? = null

    init {
        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout, which is where the title and recycler ids are looked up.
        LayoutInflater.from(context).inflate(R.layout.view_product_recommendations, this, true)
    }

    private fun setupRecommendations(
        recommendations: List<RecommendationsListResponse>,
        onItemViewProduct: (product: RecommendationItemResponse, listName: String, position: Int) -> Unit,
        onItemClickAddProduct: ((skuVariant: String) -> Unit)
    ): Unit =
        with(recycler) {
            val recommendationsAdapter =
                RecommendationsAdapter(
                    list = recommendations,
                    recommendationsIdentifier = recommendationsIdentifier,
                    onItemClickAddProduct = onItemClickAddProduct,
                    onItemViewProduct = onItemViewProduct
                )

            // The row's size does not depend on its contents. Nested scrolling is off, so the
            // horizontal list takes no part in the parent's nested scroll.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = recommendationsAdapter

            // Each reported TrackItem carries the source list element and its position. The
            // element's product fields and that position are sent, with the current identifier
            // used as the list name.
            trackRecyclerItems(this, recommendations, object :
                TrackItemsListener<RecommendationsListResponse> {
                override fun onTrackItems(trackItems: List<TrackItem<RecommendationsListResponse>>) {
                    trackItems.forEach {
                        it.item.product.let { product ->
                            analyticsManager?.let { analytics ->
                                analytics.trackRecommendation(
                                    list = recommendationsIdentifier,
                                    id = product.id,
                                    name = product.name,
                                    sku = product.sku,
                                    price = product.price,
                                    brand = product.brand,
                                    position = it.position
                                )
                            }
                        }
                    }
                }
            })
        }

    fun showRecommendations(
        title: String?,
        recommendationsIdentifier: String,
        recommendations: List<RecommendationsListResponse>,
        onItemViewProduct: (product: RecommendationItemResponse, listName: String, position: Int) -> Unit,
        onItemClickAddProduct: ((skuVariant: String) -> Unit),
        analyticsManager: AnalyticsManager
    ) {
        this.analyticsManager = analyticsManager
        this.recommendationsIdentifier = recommendationsIdentifier

        // A null title leaves the title view's visibility as it already was, so this method never
        // hides it, even on a repeated call.
        title?.let {
            txtTitle.setText(it)
            txtTitle.visibility = View.VISIBLE
        }

        // toList makes a copy, so later changes to the caller's list do not reach the adapter or
        // the tracker.
        setupRecommendations(recommendations.toList(), onItemViewProduct, onItemClickAddProduct)
    }

}
