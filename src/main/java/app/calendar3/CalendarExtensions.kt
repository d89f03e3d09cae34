/*
 * Shorthand readers for Calendar fields, used by the day and month grid code.
 */
package app.calendar3

import java.util.Calendar

/**
 * 1 to 366
 */
fun Calendar.dayOfYear(): Int = get(Calendar.DAY_OF_YEAR)

/**
 * 28, 29, 30 or 31 depending the month
 */
fun Calendar.maxDayOfMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * Zero-based, so January is 0.
 */
fun Calendar.monthOfYear(): Int = get(Calendar.MONTH)

fun Calendar.year(): Int = get(Calendar.YEAR)
