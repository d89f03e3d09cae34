// Stand-in for com.canhub.cropper.CropImageContractOptions (Android Image Cropper), which Maven
// Central does not serve.
package com.canhub.cropper

import android.net.Uri

class CropImageContractOptions(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions
)
