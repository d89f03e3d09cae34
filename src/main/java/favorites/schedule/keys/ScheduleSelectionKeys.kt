/*
 * Holds private favorites package and schedule-selection key constants, visible only inside this
 * object.
 */
package favorites.schedule.keys

object ScheduleSelectionKeys{
    private const val favoritesPackage = "br.com.qualanix.flutter.favorites"
    private const val scheduleSelectionKey = "scheduleSelection"
}
