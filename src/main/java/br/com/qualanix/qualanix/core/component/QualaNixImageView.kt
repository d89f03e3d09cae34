/*
 * Image view that loads images through Glide with a range of placeholder, error, scaling,
 * transition and caching choices, and that can be dimmed to grayscale. Most public loaders are
 * thin wrappers that fill in default resources and delegate to loadUrl, loadUrlWithPlaceholder,
 * loadUrlWithOptions or loadDrawableUrl, which build RequestOptions and start the request into
 * this view. Each loader that starts a request catches exceptions thrown while building or
 * starting it and reports them instead of rethrowing; failures of the load itself show the error
 * image. createBitmapRequest alone returns an unstarted request.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.theme.CrashReporter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import resourceids.DrawableRes

class QualaNixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Saturation 0 removes all color and alpha 0.5 halves opacity; nothing in this view resets the
     * filter or the alpha, so they persist across later loads.
     */
    fun setGrayscale() {
        val grayscale = ColorMatrix().apply {
            setSaturation(0f)
        }
        colorFilter = ColorMatrixColorFilter(grayscale)
        alpha = 0.5f
    }

    fun loadBitmap(bitmap: Bitmap?) {
        try {
            // Memory and disk caching are both off for bitmap loads, and the placeholder and error
            // images are the same drawable.
            val requestOptions = RequestOptions()
                .placeholder(ContextCompat.getDrawable(context, DrawableRes.placeholder))
                .error(ContextCompat.getDrawable(context, DrawableRes.placeholder))
                .transform(CenterCrop())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

            Glide.with(context)
                .load(bitmap)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun loadUrl(
        imageUrl: String?,
        placeholderImage: Int = DrawableRes.placeholder,
        errorImage: Int = DrawableRes.placeholder
    ) {
        try {
            val glideOptions = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)

            // centerInside scales the image down to fit whole within the view, and there is no
            // cross-fade, unlike most other loaders here.
            Glide.with(this.context)
                .load(imageUrl)
                .apply(glideOptions)
                .centerInside()
                .into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * Same as loadUrlWithPlaceholder with the default placeholder resource: cross-fade and center
     * crop.
     */
    fun loadUrlDefault(imageUrl: String?) {
        loadUrlWithPlaceholder(imageUrl, DrawableRes.placeholder)
    }

    // Uses the same image as placeholder and error image
    fun loadUrlWithPlaceholder(imageUrl: String?, placeholderImage: Int) {
        try {
            val glideOptions = RequestOptions()
                .placeholder(placeholderImage)
                .error(placeholderImage)

            Glide.with(this.context)
                .load(imageUrl)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * Delegates to loadUrl with its default resources, so the image is center-inside and not
     * cross-faded.
     */
    fun loadImage(imageUrl: String?) {
        loadUrl(imageUrl)
    }

    /**
     * Reaches loadUrlWithOptions through loadUrlWithPlaceholders with the cross-fade on.
     */
    fun loadUrlWithDefaults(imageUrl: String?) {
        loadUrlWithPlaceholders(
            imageUrl = imageUrl,
            placeholderImage = DrawableRes.placeholder,
            errorImage = DrawableRes.placeholder
        )
    }

    /**
     * Only the placeholder varies; the error image stays the default resource.
     */
    fun loadUrlWithPlaceholderOnly(imageUrl: String?, placeholderImage: Int) {
        loadUrlWithPlaceholders(imageUrl, placeholderImage, DrawableRes.placeholder)
    }

    fun loadUrlWithPlaceholders(
        imageUrl: String?,
        placeholderImage: Int = DrawableRes.placeholder,
        errorImage: Int = DrawableRes.placeholder
    ) {
        // Passing true here means every call through this method gets the cross-fade and no
        // transform of its own.
        loadUrlWithOptions(imageUrl, placeholderImage, errorImage, true)
    }

    /**
     * When withCenterCrop is false, transition is not called on the builder.
     */
    fun loadUrlWithOptions(
        imageUrl: String?,
        placeholderImage: Int,
        errorImage: Int,
        withCenterCrop: Boolean = true
    ) {
        try {
            val glideOptions = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)

            val requestBuilder = Glide.with(this.context).load(imageUrl).apply(glideOptions)
            if (withCenterCrop) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
            }
            requestBuilder.into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * Passes only the URL, so loadDrawableUrl uses the resource placeholder drawable as
     * placeholder and error image, with caching on.
     */
    fun loadUrlWithoutFallback(imageUrl: String?) {
        loadDrawableUrl(imageUrl)
    }

    /**
     * A null fallback is passed on as is, for both the placeholder and the error image.
     */
    fun loadUrlWithFallback(imageUrl: String?, fallback: Drawable?) {
        loadDrawableUrl(imageUrl, fallback)
    }

    // When useCache is false, both memory and disk caching are skipped
    fun loadDrawableUrl(
        imageUrl: String?,
        fallback: Drawable? = ContextCompat.getDrawable(context, DrawableRes.placeholder),
        useCache: Boolean = true
    ) {
        // The default fallback is looked up again on each call that omits it; useCache true keeps
        // the memory cache and selects the AUTOMATIC disk strategy.
        try {
            val glideOptions = RequestOptions()
                .placeholder(fallback)
                .error(fallback)
                .transform(CenterCrop())
                .skipMemoryCache(!useCache)
                .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)

            Glide.with(context)
                .load(imageUrl)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun loadUrlWithCacheStrategy(
        imageUrl: String?,
        useCache: Boolean = true
    ) {
        try {
            // Differs from loadDrawableUrl in using resource ids, with a separate error resource
            // instead of reusing the placeholder.
            val glideOptions = RequestOptions()
                .placeholder(DrawableRes.placeholder)
                .error(DrawableRes.errorPlaceholder)
                .transform(CenterCrop())
                .skipMemoryCache(!useCache)
                .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)

            Glide.with(this.context)
                .load(imageUrl)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun createBitmapRequest(
        imageUrl: String?,
        placeholderImage: Int,
        errorImage: Int
    ): RequestBuilder<Bitmap> {
        // There is no try here: exceptions propagate to the caller, and nothing loads until the
        // caller targets or submits the returned builder.
        val glideOptions = RequestOptions()
            .placeholder(placeholderImage)
            .error(errorImage)

        return Glide.with(this.context)
            .asBitmap()
            .load(imageUrl)
            .apply(glideOptions)
    }
}
