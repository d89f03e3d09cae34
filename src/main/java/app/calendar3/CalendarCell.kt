/*
 * One slot of a month grid, holding either padding with no day or a day.
 */
package app.calendar3

sealed class CalendarCell {
    object EmptyCell : CalendarCell()
    class DayCell(val day: CalendarDay) : CalendarCell()
}
