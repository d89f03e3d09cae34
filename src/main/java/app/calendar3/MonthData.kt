/*
 * Lays out one month as full weeks of cells for a calendar grid. It pads before day 1 and after
 * the last day with empty cells, then cuts the list into rows of seven.
 */
package app.calendar3

import java.util.Calendar

/**
 * Mount all cells by week from a 2-dimensional array.
 */
class MonthData(
        val month: Int,
        val year: Int,
        index: Int,
        selectedDay: Calendar?,
        disabledDay: Calendar?
) {

    val weeks = mutableListOf<List<CalendarCell>>()

    val weekCount: Int

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val monthDays = calendar.maxDayOfMonth()
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month starting on Wednesday gets 3
        // leading blanks.
        val daysBefore = (calendar.get(Calendar.DAY_OF_WEEK) - 1) % 7

        calendar.set(Calendar.DAY_OF_MONTH, monthDays)
        // A month that ends on Saturday gets no trailing blanks, and one that ends on Sunday gets
        // 6.
        val daysAfter = 7 - calendar.get(Calendar.DAY_OF_WEEK)

        // This is always a multiple of 7. For example, a 31-day month starting on Friday has 5 +
        // 31 + 6 = 42 cells, which makes six weeks.
        val totalDays = monthDays + daysBefore + daysAfter

        val cells = mutableListOf<CalendarCell>()
        for (i in 0 until totalDays) {
            if (i !in daysBefore until daysBefore + monthDays) {
                cells += CalendarCell.EmptyCell
            } else {
                val day = CalendarDay(i - daysBefore + 1, month, year, index)

                selectedDay?.let { day.setSelected(day.isSameCalendarDay(it)) }

                disabledDay?.let { day.setDisabled(day.isSameCalendarDay(it)) }

                cells += CalendarCell.DayCell(day)
            }
        }
        weekCount = totalDays / 7

        for (i in 0 until weekCount) {
            weeks += cells.subList(i * 7, (i + 1) * 7)
        }
    }
}
