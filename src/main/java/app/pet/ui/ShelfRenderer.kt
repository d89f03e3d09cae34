/*
 * Adds one NavigationCollectionView per shelf to the given LinearLayout. Each view receives the
 * shelf's name, identifier, the screen width, the listener and the analytics object.
 */
package app.pet.ui

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import app.config.AnalyticsEvents
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener
import br.com.qualanix.qualanix.core.util.android.ActivityUtils
import br.com.qualanix.qualanix.domain.pet.PetItem
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationCollectionView

/**
 * Renders each non-empty product shelf into the container as a `NavigationCollectionView`.
 */
class ShelfRenderer : PetDetailsFragment.RecommendationsRenderer {

    override fun render(
        container: LinearLayout,
        shelves: List<PetItem>,
        context: Context,
        listener: ProductNavigationListener,
        coreAnalyticsManager: AnalyticsEvents
    ) {
        if (shelves.isEmpty()) return
        for (shelf in shelves) {
            val products = shelf.products
            // Shelves without products are skipped, so no empty view is added.
            if (products.isEmpty()) continue
            val collectionView = NavigationCollectionView(context)
            collectionView.setProducts(
                products,
                shelf.displayName,
                shelf.identifier,
                ActivityUtils.getScreenWidth(context as Activity),
                listener,
                coreAnalyticsManager
            )
            collectionView.disableNestedScrolling()
            // Views are appended in shelf order and the container isn't cleared first, so each
            // call adds to what it already holds.
            container.addView(collectionView)
        }
    }
}
