/*
 * Immutable holder for a single footer message string.
 */
package app.mgm

data class MgmFooterModel(
    val message: String
)
