// Stand-in for com.canhub.cropper.CropImageOptions (Android Image Cropper), which Maven Central
// does not serve. Only the options the app sets.
package com.canhub.cropper

class CropImageOptions {
    @JvmField var cropShape: CropImageView.CropShape = CropImageView.CropShape.RECTANGLE
    @JvmField var fixAspectRatio: Boolean = false
    @JvmField var outputRequestWidth: Int = 0
    @JvmField var outputRequestHeight: Int = 0
    @JvmField var outputRequestSizeOptions: CropImageView.RequestSizeOptions = CropImageView.RequestSizeOptions.NONE
    @JvmField var allowFlipping: Boolean = true
    @JvmField var cropMenuCropButtonIcon: Int = 0
}
