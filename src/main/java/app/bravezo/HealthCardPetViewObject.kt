/*
 * Holds the name, optional image address and details text shown for one pet.
 */
package app.bravezo

data class HealthCardPetViewObject(
    val name: String,
    val imageUrl: String?,
    val details: String
)
