/*
 * Immutable value holding an image string with its readable name and extension.
 */
package app.share.model

data class MgmDownloadShareImageVO(
        val image: String,

        val readableName: String,

        val extension: String)
