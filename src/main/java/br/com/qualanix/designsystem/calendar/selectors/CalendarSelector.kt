/*
 * Sends a day tap to exactly one selector chosen when the object is built: Single mode gets a
 * DaySelector and Range mode gets a RangeSelector. The listener's callbacks are passed in as
 * method references, so results go straight to CalendarSelectorListener. The mode stays fixed for
 * the object's lifetime, so changing it needs a new instance.
 */
package br.com.qualanix.designsystem.calendar.selectors

import br.com.qualanix.designsystem.calendar.DesignSystemCalendarSelectionMode
import app.calendar.CalendarAttributes
import app.calendar3.CalendarDay
import app.calendar3.DateRange
import app.calendar3.MonthData
import app.calendar.range.DaySelector
import app.calendar.range.RangeSelector

class CalendarSelector(
    attributes: CalendarAttributes,
    private val listener: CalendarSelectorListener
) {

    interface CalendarSelectorListener {
        fun onRangeSelected(range: DateRange)
        fun onRangeCleared(range: DateRange)
        fun onDaySelectedNotify(selected: CalendarDay)
        fun onDayUpdate(selected: CalendarDay)
        fun onDaySelectedNotifyRange(selected: CalendarDay)
    }

    private var rangeSelector: RangeSelector? = null
    private var singleSelector: DaySelector? = null

    init {
        if (attributes.selectionMode == DesignSystemCalendarSelectionMode.Single) {
            singleSelector = DaySelector(
                listener::onDaySelectedNotify,
                listener::onDayUpdate,
            )
        } else {
            rangeSelector = RangeSelector(
                attributes.showsDayNames,
                listener::onDaySelectedNotifyRange,
                listener::onRangeSelected,
                listener::onRangeCleared,
            )
        }
    }

    /**
     * Only one of the two selectors is non-null, so each call reaches exactly one of them; months
     * is used only by the range selector.
     */
    fun dispatchDaySelection(day: CalendarDay, months: Map<Int, MonthData>) {
        singleSelector?.selectDay(day)
        rangeSelector?.selectRange(day, months)
    }
}
