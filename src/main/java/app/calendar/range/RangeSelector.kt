/*
 * Tracks a two-click date range over calendar months and restyles the days in it. selectRange
 * picks a step from the bounds' state: with no start it sets the start, with no end it builds the
 * range, and with both set it clears the old range and begins again from the clicked day. Days are
 * changed in place through their setters, and each step reports its result through one of the
 * callbacks.
 */
package app.calendar.range

import app.calendar3.CalendarCell
import app.calendar3.CalendarDay
import app.calendar3.DateRange
import app.calendar3.MonthData

class RangeSelector(
    private val rangeEnabled: Boolean,
    private val onDaySelected: (CalendarDay) -> Unit,
    private val onRangeSelected: (DateRange) -> Unit,
    private val onRangeCleared: (DateRange) -> Unit
) {
    private var rangeStart: CalendarDay = createEmptyDay()
    private var rangeEnd: CalendarDay = createEmptyDay()

    fun selectRange(day: CalendarDay, months: Map<Int, MonthData>) {
        when {
            // A dayOfMonth of zero means the bound is unset, so the first click always lands here.
            rangeStart.dayOfMonth == 0 -> selectStart(day)
            rangeEnd.dayOfMonth == 0 -> extendRange(day, months)
            else -> restartRange(day, months)
        }
    }

    // A day with all fields at zero marks an unset range bound.
    private fun createEmptyDay(): CalendarDay =
        CalendarDay(0, 0, 0, 0)

    private fun selectStart(day: CalendarDay) {
        day.setSelected(value = true)
        rangeStart = day
        onDaySelected(day)
    }

    private fun extendRange(day: CalendarDay, months: Map<Int, MonthData>) {
        // With rangeEnabled false, clicking the start day again is ignored; with it true, a
        // one-day range is allowed.
        if (rangeEnabled || !rangeStart.isSameDay(day)) {
            // Keeps start before end: with start on the 10th, clicking the 5th gives start 5th and
            // end 10th.
            if (rangeStart.isAfter(day)) {
                rangeEnd = rangeStart
                rangeStart = day
            } else {
                rangeEnd = day
            }
            updateRangeStyles(months, selected = true)
            onRangeSelected(DateRange(rangeStart, rangeEnd))
        }
    }

    private fun restartRange(day: CalendarDay, months: Map<Int, MonthData>) {
        updateRangeStyles(months, selected = false)
        onRangeCleared(DateRange(rangeStart, rangeEnd))
        // The end is reset before the new start is set, so the next click goes to extendRange.
        rangeEnd = createEmptyDay()
        selectStart(day)
    }

    // Marks or unmarks every day between the range bounds, then styles the bounds themselves.
    private fun updateRangeStyles(months: Map<Int, MonthData>, selected: Boolean) {
        val startMonth = rangeStart.index
        val endMonth = rangeEnd.index
        
        // Walks the month keys from the start's index to the end's index. months[i]!! throws if
        // any key in that span is missing.
        if (startMonth <= endMonth) {
            for (i in startMonth..endMonth) {
                val monthData = months[i]!!
                for (week in monthData.weeks) {
                    for (cell in week) {
                        if (cell is CalendarCell.DayCell) {
                            if (cell.day.isBetween(rangeStart, rangeEnd)) {
                                cell.day.setSelected(selected)
                                cell.day.setHasEvent(selected)
                            }
                        }
                    }
                }
            }
        }

        // A bound's today or marked style is set only when the range is being selected and spans
        // more than one day. A one-day range is only set as selected.
        val isSingleDayRange = rangeStart.isSameDay(rangeEnd)
        
        rangeStart.apply {
            setToday(selected && !isSingleDayRange)
            setSelected(selected)
            setMarked(false)
        }

        rangeEnd.apply {
            setMarked(selected && !isSingleDayRange)
            setSelected(selected)
            setToday(false)
        }
    }
}
