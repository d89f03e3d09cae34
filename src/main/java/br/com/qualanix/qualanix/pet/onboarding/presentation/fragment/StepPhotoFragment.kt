/*
 * Lets the user pick and crop a round pet photo, shows it and passes its content URI and file path
 * to the shared view model. Both buttons start the cropper. A successful crop stores the URI and
 * path, decodes a bitmap and calls showPhoto, which swaps the pick button for the update button
 * and sets the step value to the URI text. The URI and path are saved to the instance state, and
 * on restore the photo is decoded and shown again.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.extensions.loadBitmapInto
import br.com.qualanix.qualanix.domain.pet.StepModel
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import databinding.PetOnboardingFragmentPhotoBinding
import design.DrawableRes
import app.theme.CrashReporter
import pet.LayoutIds
import pet.StringIds
import ui.util.dpToPx

class StepPhotoFragment : StepBaseFragment() {

    override fun getLayoutResId() = LayoutIds.pet_onboarding_fragment_photo
    override fun getToolbarMenuResId() = 0
    override fun getTitleResId() = StringIds.pet_onboarding_photo_title

    private val binding by fragmentViewBinding(PetOnboardingFragmentPhotoBinding::bind)
    private lateinit var data: StepModel
    private var photoUri: Uri? = null
    private var photoFile: String? = null

    /**
     * This is registered as a field initializer so it exists before the fragment is started, as
     * the Activity Result API requires.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) {
        onCropResult(it)
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        // isSuccessful is compared with true, so a null or false result leaves the previous photo
        // untouched.
        if (result.isSuccessful == true) {
            photoUri = result.uriContent
            photoFile = result.getUriFilePath(requireContext(), false)
            showPhoto(loadBitmap(photoUri))
        }
    }

    /**
     * Any decoding failure is reported and yields null. showPhoto still receives that null, so the
     * buttons and the value update even without a bitmap.
     */
    private fun loadBitmap(uri: Uri?) =
        try {
            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }

    override fun getAnalyticsStep() = data.fieldName

    /**
     * Requests an oval, fixed-ratio crop resized to fit within 1000 by 1000 pixels, with flipping
     * disabled.
     */
    private fun launchCropper() = with(CropImageOptions()) {
        cropShape = CropImageView.CropShape.OVAL
        fixAspectRatio = true
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT
        outputRequestHeight = MAX_IMAGE_SIZE
        outputRequestWidth = MAX_IMAGE_SIZE
        allowFlipping = false
        cropMenuCropButtonIcon = DrawableRes.cropper_drawable
        // No source URI is passed, so the cropper itself obtains the image.
        cropLauncher.launch(CropImageContractOptions(null, this))
    }

    private fun showPhoto(bitmap: Bitmap?) {
        binding.petOnboardingPhotoImage.loadBitmapInto(bitmap)
        binding.petOnboardingPhotoImage.setBackgroundResource(DrawableRes.photo_background)
        binding.petOnboardingPhotoImage.elevation = requireContext().dpToPx(4f)
        binding.petOnboardingPhotoButtonPick.visibility = View.GONE
        binding.petOnboardingPhotoButtonUpdate.visibility = View.VISIBLE
        sharedViewModel.setImage(photoUri, photoFile)
        setValue(photoUri.toString())
    }

    override fun onRestoreState(state: Bundle) {
        photoUri = state.getParcelable(photoUriKey)
        photoFile = state.getString(photoFileKey)
        // Only a saved URI triggers showPhoto, so an untouched step stays on the pick button.
        photoUri?.let { showPhoto(loadBitmap(it)) }
    }

    override fun bindStep(args: Bundle, model: StepModel?) {
        model ?: return
        data = model
        binding.footerBinding.title.text = model.titleText
        binding.petOnboardingPhotoButtonPick.setOnClickListener { launchCropper() }
        binding.petOnboardingPhotoButtonUpdate.setOnClickListener { launchCropper() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(photoUriKey, photoUri)
        outState.putString(photoFileKey, photoFile)
    }

    companion object {

        @JvmStatic
        fun newInstance(data: StepModel) = StepPhotoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }

        const val photoUriKey = "photoUri"
        const val photoFileKey = "photoFile"
        private const val MAX_IMAGE_SIZE = 1000
    }

}
