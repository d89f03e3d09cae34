/*
 * Groups private string constants: the favorites package name, three schedule key names, and pet
 * id and document number keys, none visible outside the object.
 */
package favorites.schedule.keys

object ScheduleKeys{
    private const val favoritesPackage = "br.com.qualanix.flutter.favorites"
    private const val scheduleHomeKey = "scheduleHome"
    private const val scheduleGroomingKey = "scheduleGrooming"
    private const val scheduleHealthKey = "scheduleHealth"
    private const val petIdKey = "petId"
    private const val documentNumberKey = "documentNumber"
}
