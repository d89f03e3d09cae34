/*
 * Wraps a month calendar view as a RecyclerView row; bind passes the month data, attributes and
 * day-click listener to that view, which is the itemView given to the constructor.
 */
package app.calendar2

import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAttributes
import app.calendar.view.CalendarDayView
import app.calendar.view.CalendarMonthView
import app.calendar3.MonthData

class MonthViewHolder(itemView: CalendarMonthView) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        month: MonthData,
        attributes: CalendarAttributes,
        listener: CalendarDayView.OnDayClickListener
    ) {
        (itemView as CalendarMonthView).bind(month, attributes, listener)
    }
}
