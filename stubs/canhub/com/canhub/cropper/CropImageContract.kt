// Stand-in for com.canhub.cropper.CropImageContract (Android Image Cropper), which Maven Central
// does not serve. It lets the user pick an image (or takes the given uri) and crops it as the
// options ask: the centred square with fixAspectRatio, scaled down to fit the requested size,
// written as a JPEG to the cache folder, whose file uri is the result.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    private var context: Context? = null
    private var options = CropImageOptions()

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        this.context = context.applicationContext
        options = input.cropImageOptions
        return if (input.uri != null) {
            Intent(Intent.ACTION_VIEW).setDataAndType(input.uri, "image/*")
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val picked = (if (resultCode == Activity.RESULT_OK) intent?.data else null)
            ?: return CropImageView.CropResult(null, Exception("cancelled"))
        return try {
            CropImageView.CropResult(crop(picked), null)
        } catch (e: Exception) {
            CropImageView.CropResult(null, e)
        }
    }

    private fun crop(picked: Uri): Uri {
        val context = context ?: error("no context")
        val source = context.contentResolver.openInputStream(picked)?.use { BitmapFactory.decodeStream(it) }
            ?: error("not an image: $picked")
        var (x, y, width, height) = listOf(0, 0, source.width, source.height)
        if (options.fixAspectRatio) {
            val side = minOf(width, height)
            x = (width - side) / 2; y = (height - side) / 2; width = side; height = side
        }
        var cropped = Bitmap.createBitmap(source, x, y, width, height)
        val maxWidth = options.outputRequestWidth
        val maxHeight = options.outputRequestHeight
        if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_FIT && maxWidth > 0 && maxHeight > 0 &&
            (width > maxWidth || height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
            cropped = Bitmap.createScaledBitmap(cropped, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
        }
        val file = File(context.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
