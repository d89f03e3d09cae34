/*
 * One thumbnail: its image URL and the index of the currently selected thumbnail.
 */
package app.video.gallery

data class ThumbAdapterItem(
    val url: String,
    val positionSelected: Int,
)
