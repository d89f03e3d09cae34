/*
 * Abstraction for loading an image into a view, with success and error callbacks and a shared
 * default instance.
 */
package ui.image

import android.widget.ImageView

interface ImageLoader {
    fun load(
        imageView: ImageView,
        url: String?,
        placeholder: Int? = null,
        error: Int? = null,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    )

    companion object {
        // The setter is private, so outside code can only read this Glide-based loader.
        var instance: ImageLoader = GlideImageLoader()
            private set
    }
}
