package app.calendar.range

import app.calendar3.CalendarDay

class DaySelector(
    private val onDaySelectedNotify: (CalendarDay) -> Unit,
    private val onDayUpdate: (CalendarDay) -> Unit
) {
    private var selectedDay: CalendarDay? = null

    fun selectDay(day: CalendarDay) {
        // The old day is unselected before the new one is selected, so at most one day is selected
        // at a time.
        clearPreviousSelection(day)
        day.setSelected(true)
        selectedDay = day
        onDaySelectedNotify(day)
        onDayUpdate(day)
    }

    // Unselects the previous day; it is only refreshed separately when its index differs from the new day's.
    private fun clearPreviousSelection(day: CalendarDay) {
        selectedDay?.let {
            it.setSelected(false)
            if (it.index != day.index) {
                onDayUpdate(it)
            }
        }
    }
}
