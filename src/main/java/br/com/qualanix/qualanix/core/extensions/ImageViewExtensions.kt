/*
 * Loads images into an ImageView with Glide. Each function builds RequestOptions from the caller's
 * placeholder and error drawables and binds the request to this view. The bitmap loader
 * center-crops and bypasses caching. The URL loaders differ only in whether CenterCrop is applied.
 */
package br.com.qualanix.qualanix.core.extensions

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

fun ImageView.loadBitmapInto(
        bitmap: Bitmap?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
) {
        // Unlike the URL loaders, this one also skips the memory cache and sets a disk cache strategy.
        val options = RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(CenterCrop())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

        // Glide.with(context) ties the request to the lifecycle behind the view's context, and
        // into(this) cancels any earlier request on the same view.
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(this)
}

/**
 * Results may come from Glide's memory and disk caches, since no cache option is set here.
 */
fun ImageView.loadUrlInto(
        url: String,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
) {
        val options = RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(CenterCrop())

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(this)
}

fun ImageView.loadUrlWithError(
        url: String,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
){
        // Same as loadUrlInto except that CenterCrop is not applied.
        val options = RequestOptions()
                .placeholder(placeholder)
                .error(error)

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(this)
}
