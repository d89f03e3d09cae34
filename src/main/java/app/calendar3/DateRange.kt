/*
 * Pairs a first and last day, and toString joins them with a dash.
 */
package app.calendar3

class DateRange(val firstDay: CalendarDay, val lastDay: CalendarDay) {

    override fun toString(): kotlin.String {
        return "$firstDay - $lastDay"
    }
}
