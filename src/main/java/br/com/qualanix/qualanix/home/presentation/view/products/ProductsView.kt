/*
 * bind drops the previous category views and adds one text per product, in list order. Each click
 * first sends the title and query to the dispatcher's tracking. It then hands the listener a
 * ProductSelected built from the same title and query.
 */
package br.com.qualanix.qualanix.home.presentation.view.products

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import dispatcher.UIDispatcher
import homemodel.ProductSelection
import homemodel.ProductState

/** The home's product categories; a click is tracked and opens the category's product list. */
class ProductsView(context: Context) : LinearLayout(context) {

    fun bind(products: List<ProductState>, dispatcher: UIDispatcher, listener: (HomeViewEvent) -> Unit) {
        removeAllViews()
        products.forEach { product ->
            addView(TextView(context).apply {
                text = product.title
                setOnClickListener {
                    dispatcher.trackProductClick(product.title, product.query)
                    listener(HomeViewEvent.ProductSelected(ProductSelection(product.title, product.query)))
                }
            })
        }
    }
}
