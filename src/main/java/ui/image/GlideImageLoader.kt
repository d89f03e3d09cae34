/*
 * Loads an image URL into an ImageView with Glide. It applies optional placeholder and error
 * drawables and reports the outcome through two callbacks. The request is built first and then
 * configured. A listener is attached and into starts the load, so onSuccess or onError runs later,
 * when Glide finishes.
 */
package ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

class GlideImageLoader : ImageLoader {

    override fun load(
        imageView: ImageView,
        url: String?,
        placeholder: Int?,
        error: Int?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Glide.with(imageView) ties the request to the view's lifecycle; a null url is passed
        // straight to Glide.
        val request = Glide.with(imageView).load(url)

        // A null resource id leaves that option unset, keeping Glide's default behaviour.
        placeholder?.let { request.placeholder(it) }
        error?.let { request.error(it) }

        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onError()
                // Returning false lets Glide continue its normal failure handling, so the error
                // drawable is still shown after onError runs.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess()
                // Returning false lets Glide set the drawable on the target; returning true would
                // leave the view unchanged.
                return false
            }

        }).into(imageView)
    }
}
