/*
 * Immutable value pairing an image string with a code and a name.
 */
package app.share.model

data class MgmMediaVO(
        val image: String,

        val code: String,

        val name: String
)
