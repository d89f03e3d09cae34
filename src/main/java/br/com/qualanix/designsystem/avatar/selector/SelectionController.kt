/*
 * Applies taps to the items' selected flags according to the mode, changing the caller's
 * AvatarItem objects in place. It then notifies the adapter and the listener.
 */
package br.com.qualanix.designsystem.avatar.selector

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.AvatarItem
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.SelectionListener

internal class SelectionController(
    var selectionMode: DesignSystemAvatarSelectorMode,
    var items: List<AvatarItem> = emptyList(),
    var listener: SelectionListener? = null
) {

    fun onItemClick(item: AvatarItem, adapter: AvatarSelectorAdapter) {
        when (selectionMode) {
            DesignSystemAvatarSelectorMode.Multiple -> toggleMultiple(item, adapter)
            DesignSystemAvatarSelectorMode.Single -> selectSingle(item, adapter)
        }
    }

    private fun toggleMultiple(
        item: AvatarItem,
        adapter: AvatarSelectorAdapter
    ) {
        item.selected = !item.selected
        // In Multiple mode every tap toggles, and the listener receives the whole list.
        adapter.notifyItemChanged(items.indexOf(item))
        listener?.onItemsChanged(items)
    }

    private fun selectSingle(
        item: AvatarItem,
        adapter: AvatarSelectorAdapter
    ) {
        // In Single mode, tapping the item that is already selected does nothing and fires no
        // callback.
        if (!item.selected) {
            // Only the first item flagged selected is cleared before the tapped one is set.
            items.firstOrNull(AvatarItem::selected)?.let { selected ->
                selected.selected = false
                adapter.notifyItemChanged(items.indexOf(selected))
            }

            item.selected = true
            adapter.notifyItemChanged(items.indexOf(item))
            listener?.onItemSelected(item)
        }
    }
}
