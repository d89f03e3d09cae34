/*
 * Immutable image entry in which subtitle is the only field that may be null.
 */
package app.mgm

data class MgmImageModel(
    val url: String,
    val title: String,
    val subtitle: String?,
    val channel: String,
)
