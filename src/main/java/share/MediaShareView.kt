/*
 * Renders a share screen from a ShareContent: texts, a row of MediaShareItemView entries and two
 * buttons that each request a share image. bind must run first, since it stores the content that
 * item clicks later read and sets up every listener. Pressing either button shows its loading
 * state and disables both until the caller invokes finishLoading, which re-enables them and hides
 * both spinners.
 */
package share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.functional.FourArgFunction
import app.resource.AttrIds
import app.share.model.MediaItem
import app.share.model.ShareContent
import app.share.model.ShareImage
import app.ui.binding4.ScreenContentBinding
import br.com.qualanix.designsystem.utils.loadImage
import resources.resolveAttributeData

class MediaShareView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ScreenContentBinding

    /**
     * Set by bind before items are rendered; item clicks read its text and url at click time, and
     * reading it before bind throws.
     */
    private lateinit var viewObject: ShareContent

    init {
        // The background is set from the theme attribute's resolved data before the content is
        // inflated.
        val background = resolveAttributeData(context, AttrIds.backgroundColor)
        setBackgroundColor(background)
        binding = ScreenContentBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun renderMediaItems(
        mediaItems: List<MediaItem>,
        mediaShareListener: FourArgFunction<String, String, String, String, Unit>
    ) {
        // Clearing first keeps a repeated bind from stacking duplicate items.
        binding.contentContainer.removeAllViews()
        mediaItems.forEachIndexed { index, media ->
            val item = MediaShareItemView(context).apply {
                val isLast = index == mediaItems.lastIndex
                // Passes code, name, text and url, in that order, to the four-argument callback.
                bind(media, isLast, listener = {
                    mediaShareListener.invoke(
                        media.code, media.name, viewObject.text, viewObject.url
                    )
                })
            }
            binding.contentContainer.addView(item)
        }
    }

    private fun bindShareButtons(
        viewObject: ShareContent,
        getShareImageListener: (shareModel: ShareImage) -> Unit
    ) {
        binding.mgmInstagramImage.loadImage(viewObject.instagramImage.url)
        binding.mgmSquareImage.loadImage(viewObject.squareImage.url)

        binding.primaryButton.setOnClickListener {
            binding.primaryButton.showLoading()
            // Disabling both buttons stops a second image request until finishLoading runs.
            setButtonsEnabled(false)
            getShareImageListener.invoke(viewObject.instagramImage)
        }

        binding.secondaryButton.setOnClickListener {
            binding.secondaryButton.showLoading()
            setButtonsEnabled(false)
            getShareImageListener.invoke(viewObject.squareImage)
        }
    }

    private fun bindTexts(viewObject: ShareContent) {
        with(binding) {
            headerTitle.setText(viewObject.title)
            footerText.setText(viewObject.subtitle)
            titleText.setText(viewObject.imagesTitle)
            subtitleText.setText(viewObject.instagramImage.subtitle)
            alert.setDescription(viewObject.warning)
        }
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        binding.primaryButton.setEnabled(isEnabled)
        binding.secondaryButton.setEnabled(isEnabled)
    }

    fun bind(
        viewObject: ShareContent,
        getShareImageListener: (shareModel: ShareImage) -> Unit,
        mediaShareListener: FourArgFunction<String, String, String, String, Unit>
    ) {
        this.viewObject = viewObject

        bindTexts(this.viewObject)
        renderMediaItems(viewObject.socialMedia, mediaShareListener)
        bindShareButtons(viewObject, getShareImageListener)
    }

    /**
     * Both spinners are hidden because either button may have been pressed.
     */
    fun finishLoading() {
        setButtonsEnabled(true)
        binding.primaryButton.hideLoading()
        binding.secondaryButton.hideLoading()
    }
}
