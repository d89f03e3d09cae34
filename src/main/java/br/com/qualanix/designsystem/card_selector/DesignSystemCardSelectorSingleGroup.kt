package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.resource.AttrIds
import resources.resolveAttributeDimensionPixelSize

/**
 * This ViewGroup renders a list of CardSelector items and controls their selected state.
 *
 * When an item's checked state changes, all the CardSelector items contained in this view are
 * unchecked before the changed item gets its new state.
 */
class DesignSystemCardSelectorSingleGroup(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Set the items list of models that will be rendered in the CardSelector group.
     *
     * @param models The CardSelectorModel items to be rendered.
     * @param onSelectionChanged Called with the item's content and its new checked state.
     */
    fun <T : Any> setItems(
        models: List<CardSelectorModel<T>>,
        onSelectionChanged: (T, checked: Boolean) -> Unit
    ) {
        // Old items are dropped; each call rebuilds the whole list.
        removeAllViews()

        models.forEachIndexed { index, model ->
            val itemView = DesignSystemCardSelector(context)

            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            // Spacing goes only between items, never above the first.
            if (index != 0) {
                params.topMargin = itemView.context.resolveAttributeDimensionPixelSize(AttrIds.cardSelectorItemSpacing)
            }

            itemView.layoutParams = params

            // Attributes
            itemView.setLabel(model.label)
            model.subtitle?.let { itemView.setSubtitle(it) }
            model.icon?.let { itemView.setIcon(it) }
            model.thumbImageUrl?.let { itemView.setThumbImageUrl(it) }
            // When both thumb sources are given, thumbImage is applied last and decides
            // visibility.
            model.thumbImage?.let { itemView.setThumb(it) }
            // Set before the listener is attached, so the initial state never reaches
            // onSelectionChanged.
            itemView.isChecked = model.isChecked

            // setItemChecked finds the item again by this id.
            itemView.id = model.viewId

            // Every item is cleared before the changed one gets its new state, leaving at most one
            // checked; clearing a checked item fires its own listener with false.
            itemView.setOnCheckedChangeListener { view, checked ->
                uncheckAll()
                setItemChecked(itemView, checked)
                onSelectionChanged(model.content, checked)
            }

            addView(itemView)
        }
    }

    // ----------------------------
    // Private CardSelector scope
    // ----------------------------

    private fun setItemChecked(view: View, checked: Boolean) {
        findViewById<DesignSystemCardSelector>(view.id).isChecked = checked
    }

    private fun uncheckAll() {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view is DesignSystemCardSelector) {
                view.isChecked = false
            }
        }
    }
}
