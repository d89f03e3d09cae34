package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * What the merge-delivery calendar shows: the header texts, the number of dates offered, the
 * dates a delivery can move to, the current delivery date and the range the calendar allows.
 */
data class MergeDeliveryState(
    val title: String = "",
    val summary: String = "",
    val quantity: Int = 0,
    val availableDates: List<CalendarDay> = emptyList(),
    val highlightedDates: List<CalendarDay> = emptyList(),
    val selectedDate: CalendarDay? = null,
    val minimumDate: CalendarDay? = null,
    val maximumDate: CalendarDay? = null
)
