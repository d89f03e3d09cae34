/*
 * Immutable triple of image, code and name strings, none of them nullable.
 */
package app.mgm

data class MgmMediaModel(
    val image: String,
    val code: String,
    val name: String
)
