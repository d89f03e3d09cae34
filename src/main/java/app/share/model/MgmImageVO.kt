/*
 * Immutable image value made of a URL, a title, an optional subtitle and a channel.
 */
package app.share.model

data class MgmImageVO(
        val url: String,

        val title: String,

        val subtitle: String?,

        val channel: String
)
