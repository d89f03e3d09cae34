/*
 * Row of three product images, the main product and two recommendations, with add icons between
 * them. bind stores the view object and loads each image from its product's slug. updateSelection
 * then changes the checked flag of the product whose SKU matches and recomputes which images and
 * icons show. bind must run first: until then currentViewObject is null, and updateSelection only
 * returns early. bind does not set visibility itself, so the views keep their layout visibility
 * until the first selection change.
 */
package ui.dordetro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.dordetro.model.DordeTroHeaderViewObject
import app.ui.binding.ImageGalleryCardBinding

class DordeTroImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ImageGalleryCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until bind. Later selection changes use it to match SKUs and read the checked
     * flags.
     */
    private var currentViewObject: DordeTroHeaderViewObject? = null

    init {
        orientation = VERTICAL
    }

    fun bind(viewObject: DordeTroHeaderViewObject) {
        currentViewObject = viewObject

        binding.mainProductImage.loadImage(viewObject.readMainProduct().slug)
        binding.firstRecommendationProductImage.loadImage(viewObject.readFirstRecommendationProduct().slug)
        binding.secondRecommendationProductImage.loadImage(viewObject.readSecondRecommendationProduct().slug)
    }

    /**
     * Arguments follow the row from left to right. A false value sets the view to GONE through
     * isVisible, so it takes no space.
     */
    private fun setImagesVisibility(
        mainProductVisibility: Boolean,
        addIcon1Visibility: Boolean,
        firstRecommendationProductVisibility: Boolean,
        addIcon2Visibility: Boolean,
        secondRecommendationProductVisibility: Boolean
    ) {
        binding.mainProductImage.isVisible = mainProductVisibility
        binding.firstAddImage.isVisible = addIcon1Visibility
        binding.firstRecommendationProductImage.isVisible = firstRecommendationProductVisibility
        binding.secondAddImage.isVisible = addIcon2Visibility
        binding.secondRecommendationProductImage.isVisible = secondRecommendationProductVisibility
    }

    // Shows the images of the checked products and the add icons between them
    private fun updateImageVisibility() {
        val currentViewObject = currentViewObject ?: return

        // The eight branches cover every combination of the three flags, so exactly one runs. The
        // first add icon shows only when the main product and at least one recommendation are
        // checked. The second add icon shows only when both recommendations are checked. For
        // example, with main unchecked and both recommendations checked, the main image and first
        // icon are hidden while both recommendations and the second icon show.
        when {
            currentViewObject.readMainProduct().checked &&
                currentViewObject.readFirstRecommendationProduct().checked &&
                currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(true, true, true, true, true)

            currentViewObject.readMainProduct().checked &&
                currentViewObject.readFirstRecommendationProduct().checked &&
                !currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(true, true, true, false, false)

            currentViewObject.readMainProduct().checked &&
                !currentViewObject.readFirstRecommendationProduct().checked &&
                currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(true, true, false, false, true)

            !currentViewObject.readMainProduct().checked &&
                currentViewObject.readFirstRecommendationProduct().checked &&
                currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(false, false, true, true, true)

            currentViewObject.readMainProduct().checked &&
                !currentViewObject.readFirstRecommendationProduct().checked &&
                !currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(true, false, false, false, false)

            !currentViewObject.readMainProduct().checked &&
                !currentViewObject.readFirstRecommendationProduct().checked &&
                currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(false, false, false, false, true)

            !currentViewObject.readMainProduct().checked &&
                currentViewObject.readFirstRecommendationProduct().checked &&
                !currentViewObject.readSecondRecommendationProduct().checked ->
                setImagesVisibility(false, false, true, false, false)

            !currentViewObject.readMainProduct().checked &&
                !currentViewObject.readFirstRecommendationProduct().checked &&
                !currentViewObject.readSecondRecommendationProduct().checked -> {
                // Nothing is checked, so everything is hidden first.
                setImagesVisibility(false, false, false, false, false)
                // The main image is then made INVISIBLE instead of GONE, so it keeps its space and
                // the row does not collapse to nothing.
                binding.mainProductImage.visibility = INVISIBLE
            }
        }
    }

    /**
     * SKUs are compared in the order main, first, second, so only the first match changes if SKUs
     * repeat. An unknown SKU changes no flag, but visibility is still recomputed.
     */
    fun updateSelection(productSku: String, selected: Boolean) {
        currentViewObject?.let { current ->
            when (productSku) {
                current.readMainProduct().productSku -> current.readMainProduct().checked = selected
                current.readFirstRecommendationProduct().productSku -> current.readFirstRecommendationProduct().checked = selected
                current.readSecondRecommendationProduct().productSku -> current.readSecondRecommendationProduct().checked = selected
            }
        }
        // Runs even when nothing is bound, and then returns at once.
        updateImageVisibility()
    }
}
