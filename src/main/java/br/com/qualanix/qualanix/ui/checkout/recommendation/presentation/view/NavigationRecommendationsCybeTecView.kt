/*
 * A horizontal product-recommendation strip: it inflates a layout holding one RecyclerView, and
 * bind installs a ProductRecommendationAdapter over the item's product list, forwarding the
 * selection callback.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding2
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model.CybeTecLightboxViewModel
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.view.adapter.ProductRecommendationAdapter

class NavigationRecommendationsCybeTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Attached to this layout as soon as the view is built, so the RecyclerView exists before bind
     * is first called.
     */
    private val binding = RecyclerBinding2.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: CybeTecLightboxViewModel?, selectedProduct: (String) -> Unit) {
        binding.recyclerView.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // If the item or its products are null, the adapter is set to null and the strip shows
            // no rows, even if it was bound before.
            adapter = item?.products?.let { ProductRecommendationAdapter(it, selectedProduct) }
        }
    }
}
