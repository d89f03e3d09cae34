/*
 * Provides a base ItemTouchHelper callback that allows only left swipes and draws a coloured
 * background with an icon behind a given child view of each row. It calls super first and then
 * paints, and it always looks up viewID inside the row. Subclasses supply onSwiped. When no icon
 * is given, only the default super handling runs and nothing is painted.
 */
package ui.swipe

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class IconSwipeCallback(
    private val icon: Drawable?,
    backgroundColor: Int,
    val viewID: Int
) : ItemTouchHelper.SimpleCallback(noDragFlags, ItemTouchHelper.LEFT) {
    /**
     * One drawable is reused for every row, with its bounds set again on each draw.
     */
    private var background = ColorDrawable(backgroundColor)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Every move request is refused, so rows cannot be reordered.
        return false
    }

    /**
     * viewID is the ID of the view in your item layout that must be used to draw the underlying view.
     */

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Super runs before any painting, and the background and icon are then drawn onto the same
        // canvas.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (icon != null) {
            // viewID must exist in the row, because the lookup result is used without a null
            // check.
            val view: View = viewHolder.itemView.findViewById(viewID)
            // This is the gap above and below the vertically centred icon, and it is reused as the
            // side inset. A 100 px tall view with a 40 px icon gives a gap of 30.
            val iconMargin: Int = (view.height - icon.intrinsicHeight) / 2
            val iconTop: Int = view.top + (view.height - icon.intrinsicHeight) / 2
            val iconBottom: Int = iconTop + icon.intrinsicHeight
            if (dX > 0) { // Swiping to the right
                val iconLeft: Int = view.left + iconMargin + icon.intrinsicWidth
                val iconRight: Int = view.left + iconMargin
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                // The background covers from the view's left edge out to the swipe offset.
                background.setBounds(
                    view.left,
                    view.top,
                    view.left + dX.toInt(),
                    view.bottom
                )
            } else if (dX < 0) { // Swiping to the left
                // With a view spanning 0 to 1080, a margin of 30 and a 40 px icon, the icon spans
                // 1010 to 1050.
                val iconLeft: Int = view.right - iconMargin - icon.intrinsicWidth
                val iconRight: Int = view.right - iconMargin
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                // On a left swipe the background fills the whole view, not just the uncovered
                // strip.
                background.setBounds(
                    view.left,
                    view.top,
                    view.right,
                    view.bottom
                )
            } else { // view is unSwiped
                // Zero bounds make the background draw nothing, but the icon keeps its last bounds
                // and is still drawn.
                background.setBounds(0, 0, 0, 0)
            }
            background.draw(c)
            icon.draw(c)
        }
    }

    companion object {
        /**
         * Passed as the drag flags to the superclass, so no drag direction is enabled.
         */
        const val noDragFlags = 0x0
        const val dragFlags = 0x2
    }
}
