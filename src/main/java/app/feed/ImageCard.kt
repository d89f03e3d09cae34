/*
 * Data holder for one card: image and subtitle are required, title and caption are optional.
 */
package app.feed

class ImageCard(
    val title: String? = null,
    val image: String,
    val caption: String? = null,
    val subtitle: String,
)
