/*
 * Feeds the avatar selector list with one row per AvatarItem, optionally followed by a single
 * add-button row. Item rows are built in code with horizontal margins. They report taps through a
 * lambda to SelectionController, which receives this adapter so it can refresh the changed
 * positions. The owner sets items and the button fields directly and must then call the matching
 * notify method itself.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ButtonIconTextBinding
import app.resource.AttrIds
import resources.resolveAttributeDimensionPixelSize

internal class AvatarSelectorAdapter(
    context: Context,
    private val selectionListener: SelectionController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction and applied as both start and end margin, so adjacent items sit
     * two spacings apart.
     */
    private val itemSpacing = context.resolveAttributeDimensionPixelSize(AttrIds.avatarSelectorItemSpacing)

    private val itemClickListener: (DesignSystemAvatarSelector.AvatarItem) -> Unit = { item ->
        selectionListener.onItemClick(item, this)
    }

    var items: List<DesignSystemAvatarSelector.AvatarItem> = emptyList()
    var buttonText: Int = 0
    var buttonIcon: Int = 0
    var showAddButton: Boolean = false
    var buttonClickListener: View.OnClickListener? = null

    override fun getItemCount(): Int {
        // For example, three items with the button shown give 4 rows, and the button takes
        // position 3.
        return items.size + if (showAddButton) {
            1
        } else {
            0
        }
    }

    // The add button, when shown, comes after all items.
    override fun getItemViewType(position: Int): Int {
        return if (showAddButton && position == items.size) {
            ADD_TYPE
        } else {
            ITEM_VIEW
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ItemViewHolder) {
            // Indexing is in range because item holders only occupy positions below items.size.
            holder.bind(items[position])
        } else if (holder is ActionViewHolder) {
            holder.bind(buttonText, buttonIcon, buttonClickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW) {
            ItemViewHolder(
                AvatarSelectorItemView(parent.context).apply {
                    layoutParams = createItemLayoutParams()
                },
                itemClickListener
            )
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is not attached here, because RecyclerView adds it itself.
            val binding = ButtonIconTextBinding.inflate(layoutInflater, parent, false)
            ActionViewHolder(binding)
        }
    }

    private fun createItemLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = itemSpacing
            marginEnd = itemSpacing
        }
    }

    companion object {
        private const val ITEM_VIEW = 0
        private const val ADD_TYPE = 1
    }
}
