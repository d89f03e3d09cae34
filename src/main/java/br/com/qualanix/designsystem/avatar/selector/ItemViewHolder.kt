/*
 * Wraps one AvatarSelectorItemView and forwards taps on it, together with the item it last bound,
 * to the adapter's click lambda.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.AvatarItem

internal class ItemViewHolder(
    itemView: AvatarSelectorItemView,
    private val listener: (AvatarItem) -> Unit,
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var item: AvatarItem? = null

    fun bind(item: AvatarItem) {
        val view = itemView as AvatarSelectorItemView
        view.bind(item)
        this.item = item
        // Reset on every bind, because a recycled holder may still carry a listener from a
        // clickable item.
        bindClickable(item.clickable)
    }

    private fun bindClickable(clickable: Boolean) {
        if (clickable) {
            itemView.setOnClickListener(this)
        } else {
            itemView.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        // Does nothing if the view is tapped before any bind.
        item?.let(listener)
    }
}
