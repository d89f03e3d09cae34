// Stand-in for com.canhub.cropper.CropImageContract (Android Image Cropper), which Maven Central
// does not serve. It lets the user pick an image (or returns the given uri) and does not crop.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        if (input.uri != null) {
            Intent(Intent.ACTION_VIEW).setDataAndType(input.uri, "image/*")
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val uri = if (resultCode == Activity.RESULT_OK) intent?.data else null
        return CropImageView.CropResult(uri, if (uri == null) Exception("cancelled") else null)
    }
}
