/*
 * Models one day in a month grid, holding its date fields, display strings and flags that callers
 * switch through the setters. The day is also kept as a Calendar, so comparisons use either year
 * and day-of-year or Calendar ordering. Month is zero-based as in java.util.Calendar, so the text
 * forms add one.
 */
package app.calendar3

import app.calendar.CalendarAttributes
import java.util.Calendar

class CalendarDay(
        val dayOfMonth: Int,
        val month: Int,
        val year: Int,
        val index: Int
) {

    /**
     * These flags start false and change only through the setter methods below.
     */
    var isSelected = false
        private set

    var isDisabled = false
        private set

    var isHighlighted = false
        private set

    var isMarked = false
        private set

    var hasEvent = false
        private set

    /**
     * Only year, month and day are set, so the time of day stays at creation time. sameDay ignores
     * that time, but isAfter and isBetween compare full instants.
     */
    val calendar: Calendar = Calendar.getInstance().apply {
        set(year, month, dayOfMonth)
    }

    val dayText: String = "%02d".format(dayOfMonth)

    /**
     * The day as the boarding search sends it, e.g. 2024-03-09.
     */
    val date: String = "%04d-%02d-%02d".format(year, month + 1, dayOfMonth)

    private val monthText: String get() = "%02d".format(month + 1)

    private val yearShort get() = "$year".substring(2)

    /**
     * Fixed when the object is built, so it does not update if the date rolls over later.
     */
    val isToday: Boolean = today().let(::sameDay)

    private fun today() = Calendar.getInstance()

    private fun sameDay(day: Calendar) = day.year() == calendar.year() && day.dayOfYear() == calendar.dayOfYear()

    fun isAfter(day: CalendarDay) = calendar.after(day.calendar)

    /**
     * Both ends are exclusive.
     */
    fun isBetween(rangeStart: CalendarDay, rangeEnd: CalendarDay) = calendar.after(rangeStart.calendar) && calendar.before(rangeEnd.calendar)

    fun isInDates(attributes: CalendarAttributes): Boolean {
        val dates = attributes.selectedDates ?: return false
        return dates.firstOrNull { sameDay(it) } == null
    }

    /**
     * @return:
     * true - past day.
     * false - current or future day.
     */
    fun isNotPast(): Boolean {
        val today = today()
        return when {
            calendar.year() < today.year() -> true
            calendar.year() == today.year() -> calendar.dayOfYear() < today.dayOfYear()
            else -> false
        }
    }

    fun isSameDay(day: CalendarDay) = sameDay(day.calendar)

    fun isSameCalendarDay(day: Calendar) = sameDay(day)

    fun setToday(value: Boolean) {
        isHighlighted = value
    }

    fun setHasEvent(value: Boolean) {
        hasEvent = value
    }

    fun setMarked(value: Boolean) {
        isMarked = value
    }

    fun setDisabled(value: Boolean) {
        isDisabled = value
    }

    fun setSelected(value: Boolean) {
        isSelected = value
    }

    /**
     * For dayOfMonth 9, month 2 and year 2024 this gives 09/03/24.
     */
    override fun toString() = "$dayText/$monthText/$yearShort"
}
