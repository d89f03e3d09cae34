/*
 * Converts between Calendar values and yyyy-MM-dd text in the device's default locale. Both
 * methods return null instead of throwing when formatting or parsing fails.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {

    companion object {
        fun formatDate(date: Calendar): String? {
            return try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                formatter.format(date.time)
            } catch (exception: Exception) {
                null
            }
        }

        fun parseDate(date: String): Calendar? {
            val calendar = Calendar.getInstance()

            return try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Sets the parsed time on a new Calendar and returns it; unparseable text makes
                // parse throw, which the catch turns into null.
                calendar.apply { time = formatter.parse(date) as Date }
            } catch (exception: Exception) {
                null
            }
        }
    }
}
