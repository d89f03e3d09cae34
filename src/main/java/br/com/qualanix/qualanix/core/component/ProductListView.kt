/*
 * A layout that hosts a recycler view showing cart items through ProductListAdapter. Nothing is
 * shown until setListItem is called, and each call builds a new adapter for the given list and
 * sets up the recycler again.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.model.CartItem
import app.databinding.ListBinding
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import res.LayoutIds

class ProductListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this as the root, View.inflate attaches the layout to this view and returns this view.
     */
    private val binding: ListBinding = ListBinding.bind(View.inflate(context, LayoutIds.p, this))
    private lateinit var listItem: List<CartItem>
    private lateinit var adapter: ProductListAdapter

    private fun setupRecycler() {
        adapter = ProductListAdapter(listItem)
        val rv = binding.rvItem
        rv.setupRecyclerView(context, adapter, orientation = 0)
    }

    fun setListItem(list: List<CartItem>) {
        listItem = list
        setupRecycler()
    }
}
