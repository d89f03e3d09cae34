/*
 * Maps the XML enum value of the calendar selection mode; fromAttr returns null when nothing
 * matches.
 */
package br.com.qualanix.designsystem.calendar

enum class DesignSystemCalendarSelectionMode constructor(val enumAttr: Int) {
    Single(0), Range(1);

    companion object {
        fun fromAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
