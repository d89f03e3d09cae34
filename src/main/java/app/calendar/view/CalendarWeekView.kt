/*
 * Shows one week as a horizontal row of seven CalendarDayView children, each given an equal share
 * of the width through width 0 and weight 1.
 */
package app.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import app.calendar.CalendarAttributes
import app.calendar.view.CalendarDayView.OnDayClickListener
import app.calendar3.CalendarCell

class CalendarWeekView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val dayViews: List<CalendarDayView>

    init {
        dayViews = createDayViews()
    }

    private fun createDayLayoutParams(): LayoutParams {
        return LayoutParams(0, MATCH_PARENT).apply { weight = 1f }
    }

    private fun createDayViews(): List<CalendarDayView> {
        return mutableListOf<CalendarDayView>().apply{
            for (day in 0..6) {
                val dayView = CalendarDayView(context).apply {
                    layoutParams = createDayLayoutParams()
                }
                // Each view is both a child and an entry in dayViews, so bind can reach day j by
                // index.
                addView(dayView)
                add(dayView)
            }
        }
    }

    fun bind(
        cells: List<CalendarCell>, data: CalendarAttributes,
        listener: OnDayClickListener
    ) {
        // Binds exactly the first seven cells, so cells must have at least seven entries; any
        // further entries are ignored.
        for (j in 0..6) {
            dayViews[j].bind(cells[j], data, listener)
        }
    }
}
