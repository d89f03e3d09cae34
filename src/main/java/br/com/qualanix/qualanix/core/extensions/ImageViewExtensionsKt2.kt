package br.com.qualanix.qualanix.core.extensions

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import diskcache.CacheStrategy
import imageoptions.ImageRequestOptions
import imagetransform.ImageTransformation

fun ImageView.loadBitmapInto(
        bitmap: Bitmap?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
) {
        // Unlike the URL loaders, this one also sets r0 and a disk cache strategy.
        val options = ImageRequestOptions()
                .g0(placeholder)
                .error(error)
                .transform(ImageTransformation())
                .r0(true)
                .diskCacheStrategy(CacheStrategy.forBitmap)

        // Glide.with(context) binds the request to this view's context, and into(this) replaces
        // any earlier request on the view.
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(this)
}

fun ImageView.loadUrlInto(
        url: String,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
) {
        val options = ImageRequestOptions()
                .g0(placeholder)
                .error(error)
                .transform(ImageTransformation())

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
        // Same as loadUrlInto except that ImageTransformation is not applied.
        val options = ImageRequestOptions()
                .g0(placeholder)
                .error(error)

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(this)
}
