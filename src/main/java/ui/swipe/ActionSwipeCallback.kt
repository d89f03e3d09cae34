/*
 * Provides a base ItemTouchHelper callback for list rows that can only be swiped, painting a solid
 * background and an icon in the strip a row uncovers as it slides. Dragging is turned off by
 * passing zero drag flags and refusing every move, and the caller picks the swipe directions.
 * Subclasses still have to supply onSwiped. Painting can target the whole row or one child view
 * chosen by viewId, and a cancelled swipe erases the strip instead of painting it.
 */
package ui.swipe

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class ActionSwipeCallback(
    private val icon: Drawable?,
    backgroundColor: Int,
    val viewId: Int? = null,
    swipeFlags: Int
) : ItemTouchHelper.SimpleCallback(noDragFlags, swipeFlags) {
    /**
     * One drawable is shared by every row, and its bounds are reset on each draw to match the
     * uncovered strip.
     */
    private val background = ColorDrawable(backgroundColor)

    /**
     * The CLEAR transfer mode makes any rect drawn with this paint erase pixels to transparent
     * rather than paint a colour.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * Because the receiver is nullable, a null canvas skips the clear without failing.
     */
    private fun Canvas?.drawClearRect(left: Float, top: Float, right: Float, bottom: Float) {
        this@drawClearRect?.drawRect(left, top, right, bottom, clearPaint)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses every reordering request.
        return false
    }

    /**
     * viewId is the ID of the view in your item layout that must be used to draw the underlying view.
     *
     * If viewId is null, the full layout will be used.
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
        // Without an icon, nothing is drawn here, and only super.onChildDraw runs.
        if (icon == null) {
            super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )
            return
        }
        val iconWidth = icon.intrinsicWidth
        val iconHeight = icon.intrinsicHeight

        // When viewId is set, it must name a view inside the row, because the lookup result is
        // used at once without a null check.
        val view = if (viewId != null) {
            viewHolder.itemView.findViewById<View>(viewId)
        } else {
            viewHolder.itemView
        }


        val itemHeight = view.bottom - view.top
        // A zero offset with no finger down means the row has settled back into place, for example
        // after a swipe is released short of the threshold.
        val isCanceled = dX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // Erases the strip next to the row's right edge, then lets super place the row without
            // drawing a background or icon.
            c.drawClearRect(
                left = view.right + dX,
                top = view.top.toFloat(),
                right = view.right.toFloat(),
                bottom = view.bottom.toFloat()
            )
            super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )
            return
        }

        // Centres the icon vertically. With a 120 px row and a 48 px icon, the icon starts 36 px
        // below the row top.
        val iconTop = view.top + (itemHeight - iconHeight) / 2
        val iconBottom = iconTop + iconHeight

        var iconLeft = 0
        var iconRight = 0
        if (dX > 0) {
            // The vertical gap is reused as the side inset, so a 120 px row and a 48 px icon put
            // the icon 36 px in from the left edge.
            iconLeft = view.left + (itemHeight - iconHeight) / 2
            iconRight = view.left + (itemHeight - iconHeight) / 2 + iconWidth
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            // The background grows from the left edge out to the offset. For example, a dX of 200
            // fills from left to left + 200.
            background.setBounds(view.left, view.top, view.left + dX.toInt(), view.bottom)
        } else if (dX < 0) {
            // This mirrors the right swipe. The icon sits the same inset in from the right edge,
            // and the background spans from right + dX (dX is negative here) to right.
            iconLeft = view.right - (itemHeight - iconHeight) / 2 - iconWidth
            iconRight = view.right - (itemHeight - iconHeight) / 2
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            background.setBounds(
                view.right + dX.toInt(), view.top, view.right, view.bottom
            )
        }

        // When dX is 0 while the finger is still down, neither branch sets bounds. The icon is
        // then drawn with zero bounds and the background with whatever bounds it last had.
        background.draw(c)
        icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        icon.draw(c)

        // Called after painting, so the library's default handling moves the row by dX over the
        // background and icon.
        super.onChildDraw(
            c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
        )
    }

    companion object {
        /**
         * Passed as the drag flags to the superclass, so no drag direction is enabled.
         */
        const val noDragFlags = 0x0
        const val dragFlags = 0x2
    }
}
