/*
 * Lays out one month vertically: a centred bold label with the month and year, followed by one
 * CalendarWeekView row per week. The label is created in init, so it is always the first child.
 * bind then grows or shrinks the reused week rows to the month's weekCount before binding each row
 * to its week's cells.
 */
package app.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.calendar.CalendarAttributes
import app.calendar.view.CalendarDayView.OnDayClickListener
import app.calendar3.MonthData
import app.resource.AttrIds
import app.resource.ColorIds
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import resources.getDimensionPixelSize
import resources.resolveAttributeData

class CalendarMonthView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private lateinit var monthLabelTextView: DesignSystemTextView
    /**
     * Kept in the same order as the week children, so index w holds the row for week w.
     */
    private val weekViews: MutableList<CalendarWeekView> = ArrayList()

    init {
        orientation = VERTICAL
        addMonthLabel()
    }

    /**
     * Example: with 6 rows and a weekCount of 4, rows 4 and 5 leave the layout, and clearing the
     * subList view also drops them from weekViews; with 4 rows and a weekCount of 6, two rows are
     * appended.
     */
    private fun adjustWeekCount(calendarMonth: MonthData) {
        if (calendarMonth.weekCount > weekViews.size) {
            addWeekViews(calendarMonth.weekCount - weekViews.size)
            return
        }

        if (calendarMonth.weekCount < weekViews.size) {
            val extraWeekViews = weekViews.subList(calendarMonth.weekCount, weekViews.size)
            for (weekView in extraWeekViews) {
                removeView(weekView)
            }
            extraWeekViews.clear()
        }
    }

    private fun addWeekViews(addedWeekCount: Int) {
        for (i in 0 until addedWeekCount) {
            val weekView = CalendarWeekView(context).apply {
                layoutParams = LayoutParams(
                    MATCH_PARENT, context.getDimensionPixelSize(ColorIds.weekRowHeight)
                )
            }

            weekViews.add(weekView)
            addView(weekView)
        }
    }

    private fun addMonthLabel() {
        monthLabelTextView = DesignSystemTextView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(
                paddingLeft, context.getDimensionPixelSize(ColorIds.monthLabelPaddingTop),
                paddingRight, context.getDimensionPixelSize(ColorIds.monthLabelPaddingBottom)
            )
            setFontWeight(FontWeight.Bold)
            setTextColor(context.resolveAttributeData(AttrIds.monthLabelTextColor))

            addView(this)
        }
    }

    fun bind(calendarMonth: MonthData, data: CalendarAttributes, listener: OnDayClickListener) {
        // month is used directly as an index into monthNames, so it must be in range for that
        // list; the label is the name, a dash and the year.
        monthLabelTextView.text = data.monthNames[calendarMonth.month] + " - " + calendarMonth.year

        adjustWeekCount(calendarMonth)
        val weeksCount = calendarMonth.weekCount
        // weeks must hold at least weekCount entries.
        for (week in 0 until weeksCount) {
            weekViews[week].bind(calendarMonth.weeks[week], data, listener)
        }
    }
}
