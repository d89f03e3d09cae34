/*
 * Shows a list of ListItem entries in a RecyclerView inside a constraint layout. The list and its
 * adapter exist only after setListItem, which stores the list and builds a fresh adapter for it.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import databinding.ListItemHorizontalViewBinding
import model.ListItem
import resources.R

class ListItemHorizontalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private val binding : ListItemHorizontalViewBinding
    private lateinit var listItem : List<ListItem>
    private lateinit var adapter: ListItemAdapter


    init{
        inflate(context, R.layout.list_item_horizontal_view, this)
        binding = ListItemHorizontalViewBinding.bind(this)
    }

    /**
     * Each call replaces the adapter, so the new list is shown instead of being merged with the
     * old one.
     */
    fun setListItem(list: List<ListItem>) {
        this.listItem = list
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = ListItemAdapter(listItem)
        binding.rvItem.setupRecyclerView(context, adapter)
    }
}
