/*
 * One product shown on an event, given as a quantity and an image.
 */
package agenda.model

data class EventProductModel(
    val quantity: Int,
    val image: String
)
