/*
 * Builds string lists of a month's day numbers and of years counting back from the current year.
 */
package br.com.qualanix.qualanix.core.extensions

import java.util.Calendar

fun Calendar.getDaysInMonth(month: Int): List<String> {
    val days: MutableList<String> = arrayListOf()
    // The day drops to 1 before the month changes so that a 31st can't spill into the next month.
    // It is then clamped, so 31 in April becomes 30.
    val day = get(Calendar.DAY_OF_MONTH)
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.MONTH, month)
    val lastDay = getActualMaximum(Calendar.DAY_OF_MONTH)
    set(Calendar.DAY_OF_MONTH, minOf(day, lastDay))

    (1..lastDay).forEach {
        days.add(it.toString())
    }
    return days
}

fun Calendar.getRecentYears(quantity: Int): List<String> {
    val years: MutableList<String> = arrayListOf()

    (0 until quantity).forEach {
        years.add((get(Calendar.YEAR) - it).toString())
    }

    return years
}
