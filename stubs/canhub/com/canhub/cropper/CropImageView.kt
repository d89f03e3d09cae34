// Stand-in for com.canhub.cropper.CropImageView (Android Image Cropper), which Maven Central does
// not serve: only the nested types the app uses.
package com.canhub.cropper

import android.content.Context
import android.net.Uri
import java.io.File

class CropImageView {
    enum class CropShape { RECTANGLE, OVAL }

    enum class RequestSizeOptions { NONE, RESIZE_FIT }

    open class CropResult(
        val uriContent: Uri?,
        val error: Exception?
    ) {
        val isSuccessful: Boolean get() = error == null && uriContent != null

        /**
         * Copies the content into the app's cache and returns that file's path; uniqueName adds
         * the time to the file name.
         */
        fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
            val uri = uriContent ?: return null
            if (uri.scheme == "file") return uri.path
            val name = if (uniqueName) "cropped_${System.currentTimeMillis()}.jpg" else "cropped.jpg"
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            return file.absolutePath
        }
    }
}
