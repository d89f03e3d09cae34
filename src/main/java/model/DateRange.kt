package model

/**
 * A chosen boarding period: dateText is the period as shown, dateFrom and dateTo its first and last
 * day (the same day for a single-day period).
 */
data class DateRange(
    val dateText: String,
    val dateFrom: String,
    val dateTo: String
)
