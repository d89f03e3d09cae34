/*
 * Grays out or restores an ImageView, and hands image loading to the shared ImageLoader instance.
 */
@file:JvmName("ImageViewExtensionsKt")

package br.com.qualanix.designsystem.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import ui.image.ImageLoader

fun ImageView.applyGrayscale() {
    val matrixSatu = ColorMatrix()
    // Saturation 0 removes all colour, and the view is also faded to half opacity.
    matrixSatu.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrixSatu)
    alpha = 0.5f
    colorFilter = filter
}

/**
 * Funciton responsible to remove the applied GrayScale, and reset it to nature state
 */
fun ImageView.removeGrayscale() {
    alpha = 1f
    colorFilter = null
}

fun ImageView.load(
    model: String?,
    targetId: Int? = null,
    errorId: Int? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {}
) {
    // The optional target and error resource ids and both callbacks are passed through unchanged.
    ImageLoader.instance.load(this, model, targetId, errorId, onSuccess, onError)
}
