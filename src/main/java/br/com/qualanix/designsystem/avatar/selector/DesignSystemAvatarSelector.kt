/*
 * Horizontal RecyclerView that shows selectable avatars plus an optional add button. It owns one
 * SelectionController and one AvatarSelectorAdapter. Taps go from the adapter to the controller,
 * which flips AvatarItem.selected, asks the adapter to redraw the touched rows and then fires the
 * registered callbacks. The selection mode is read from XML once at construction and can be
 * changed later with setSelectionMode.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.StyleableAttrs

class DesignSystemAvatarSelector(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Declared before the adapter, whose initializer needs the controller as its click target.
     */
    private val selectionController =
        SelectionController(selectionMode = selectionMode(context, attrs))
    private val adapter: AvatarSelectorAdapter =
        AvatarSelectorAdapter(context, selectionController)
    /**
     * Recomputed on every read, so once showAddButton is true it points at the button row.
     */
    private val lastIndex get() = adapter.itemCount - 1

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
        // With no animator, notifyItemChanged redraws rows immediately without change animations.
        itemAnimator = null
        setHasFixedSize(true)
    }

    fun setAddButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: OnClickListener) {
        this.adapter.run {
            if (!showAddButton) {
                showAddButton = true
                buttonIcon = icon
                buttonText = text
                buttonClickListener = onClick
                // By this point itemCount already includes the button, so for example 2 items give
                // lastIndex 2, the new row.
                notifyItemInserted(lastIndex)
            } else {
                showAddButton = true
                buttonIcon = icon
                buttonText = text
                buttonClickListener = onClick
                // When the button is already present, the row count is unchanged, so only that
                // last row is redrawn.
                notifyItemChanged(lastIndex)
            }
        }
    }

    fun setSelectionCallbacks(
        onItemSelected: ((AvatarItem) -> Unit)? = null,
        onItemsChanged: ((List<AvatarItem>) -> Unit)? = null,
    ) {
        // Replaces any earlier listener; a null callback is simply skipped.
        selectionController.listener = CallbackSelectionListener(onItemSelected, onItemsChanged)
    }

    fun setItems(items: List<AvatarItem>) {
        // The controller and the adapter hold the same list, so selection changes made by the
        // controller show up when the adapter rebinds.
        selectionController.items = items
        adapter.items = items
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun setSelectionMode(selectionMode: DesignSystemAvatarSelectorMode) {
        selectionController.selectionMode = selectionMode
    }

    open class AvatarItem(
        var selected: Boolean,
        val label: String,
        val imageUrl: String?,
        val clickable: Boolean
    )

    interface SelectionListener {
        fun onItemSelected(item: AvatarItem)

        fun onItemsChanged(items: List<AvatarItem>)
    }

    private class CallbackSelectionListener(
        private val selectedCallback: ((AvatarItem) -> Unit)?,
        private val changedCallback: ((List<AvatarItem>) -> Unit)?,
    ) : SelectionListener {
        override fun onItemSelected(item: AvatarItem) = selectedCallback?.invoke(item) ?: Unit
        override fun onItemsChanged(items: List<AvatarItem>) = changedCallback?.invoke(items) ?: Unit
    }

    private fun selectionMode(context: Context, attrs: AttributeSet?): DesignSystemAvatarSelectorMode {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.designSystemAvatarSelector)
        val attrValue = ta.getInt(
            StyleableAttrs.designSystemAvatarSelectorMode,
            0
        )
        ta.recycle()
        return DesignSystemAvatarSelectorMode.fromAttrValue(attrValue)
    }
}
