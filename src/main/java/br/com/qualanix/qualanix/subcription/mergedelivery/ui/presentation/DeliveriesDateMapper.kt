/*
 * Parses API date strings into CalendarDay values and formats them back, using two
 * SimpleDateFormat instances held per mapper. Those instances are not thread-safe, so one mapper
 * belongs on one thread. mapDeliveryDates builds the calendar state, and the header and update
 * mappers then combine that state with the picked date.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import com.prolificinteractive.materialcalendarview.CalendarDay
import mergedeliveries.DeliveryDatesResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps the delivery dates of MergeDeliveriesService to the calendar's MergeDeliveryState, and the
 * dates the user picks to what the merge-delivery screen and its update call need. Dates travel
 * as yyyy-MM-dd and show as dd/MM/yyyy.
 */
class DeliveriesDateMapper {

    private val apiFormat = SimpleDateFormat(API_PATTERN, Locale.US)
    private val displayFormat = SimpleDateFormat(DISPLAY_PATTERN, Locale.US)

    fun mapDeliveryDates(response: DeliveryDatesResponse): MergeDeliveryState {
        // Dates that do not parse are dropped rather than failing the whole response. The rest are
        // sorted, so the first and last are the calendar's minimum and maximum. With no parseable
        // date, summary is empty, quantity is 0 and both bounds are null.
        val available = response.availableDates.mapNotNull { toCalendarDay(it.deliveryDate) }.sorted()
        val current = response.currentDeliveryDate?.let { toCalendarDay(it) }
        return MergeDeliveryState(
            title = response.currentDeliveryDate?.let { display(it) }.orEmpty(),
            summary = available.firstOrNull()?.let { formatDisplay(it) }.orEmpty(),
            quantity = available.size,
            availableDates = available,
            highlightedDates = listOfNotNull(current),
            selectedDate = current,
            minimumDate = available.firstOrNull(),
            maximumDate = available.lastOrNull()
        )
    }

    fun formatDate(date: CalendarDay): String = apiFormat.format(date.date)

    /**
     * Only the day of the month is carried, so a date on the 15th yields "15".
     */
    fun mapDeliveryData(
        date: CalendarDay,
        state: MergeDeliveryState,
        deliveryIdFrom: String
    ): DeliveryDataViewObject = DeliveryDataViewObject(
        deliveryId = deliveryIdFrom,
        dayDeliverySelect = date.day.toString()
    )

    fun mapDeliveryHeader(date: String, state: MergeDeliveryState): DeliveryHeader = DeliveryHeader(
        title = state.title,
        summary = display(date),
        quantity = state.quantity.toString()
    )

    private fun toCalendarDay(date: String): CalendarDay? =
        runCatching { apiFormat.parse(date) }.getOrNull()?.let { CalendarDay.from(it) }

    private fun formatDisplay(day: CalendarDay): String = displayFormat.format(day.date)

    /**
     * Falls back to the raw string when it does not parse, so a malformed API date still shows,
     * just unformatted.
     */
    private fun display(date: String): String =
        runCatching { apiFormat.parse(date) }.getOrNull()?.let { displayFormat.format(it) } ?: date

    private fun List<CalendarDay>.sorted(): List<CalendarDay> = sortedBy { it.date }

    private companion object {
        const val API_PATTERN = "yyyy-MM-dd"
        const val DISPLAY_PATTERN = "dd/MM/yyyy"
    }
}
