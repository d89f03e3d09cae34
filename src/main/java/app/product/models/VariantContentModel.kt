/*
 * Holds a URL and type, with optional video URL and video content fields.
 */
package app.product.models

data class VariantContentModel(
    val url: String,
    val type: String,
    val videoUrl: String?,
    val videoContent: String?,
    val videoContentType: String?
)
