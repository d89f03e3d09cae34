/*
 * Greeting and message shown at the top of the agenda.
 */
package agenda.model

data class HeaderModel(
    val greeting: String,
    val message: String
)
