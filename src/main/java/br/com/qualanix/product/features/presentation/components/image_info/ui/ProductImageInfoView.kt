/*
 * Product header that shows the name, rating, review count, tags, a swipeable media pager with a
 * thumbnail strip, and favourite and share buttons. bindViewObject copies the favourite flags and
 * image list into fields, then rebuilds tags, pager and thumbnails from them, so the list must be
 * stored before those setup steps run. A thumbnail click sets the pager page, and the page
 * callback redraws the thumbnails, which keeps the two in sync. Favourite state lives only in this
 * view.
 */
package br.com.qualanix.product.features.presentation.components.image_info.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.ProductImageInfoBinding
import br.com.qualanix.designsystem.tag.DesignSystemTag
import br.com.qualanix.designsystem.tag.DesignSystemTagSize
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import app.video.gallery.ImageClickListener
import app.video.gallery.MediaAdapter
import app.video.gallery.PlayerObserver
import app.video.gallery.ThumbAdapter
import app.video.gallery.ThumbAdapterItem
import app.product.models.VariantContentModel
import app.resource.AttrIds
import app.resource.ImageIds
import resources.resolveAttributeDimensionPixelSize
import app.product.viewobject.ProductImageInfo
import app.product.viewobject.VariantTagsViewObject

class ProductImageInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ProductImageInfoBinding = ProductImageInfoBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var isFavorite = false
    private var isFavoriteButtonVisible = true
    private var imageItems: List<VariantContentModel> = mutableListOf()

    // Clicking a thumbnail moves the pager to that page
    private val thumbAdapterLazy = lazy {
        // Built once on first use and reused across rebinds, which only replace its thumb list.
        ThumbAdapter { setCurrentPage(it) }
    }

    fun bindViewObject(
        viewObject: ProductImageInfo,
        clickListener: ImageClickListener,
        playerObserver: PlayerObserver
    ) {
        isFavorite = viewObject.isFavorite
        isFavoriteButtonVisible = viewObject.isFavoritable

        binding.productNameText.setText(viewObject.productName)

        binding.ratingView.setRating(viewObject.rating)
        binding.ratingView.setOnClickListener { clickListener.onClose() }

        binding.reviewsView.setReviews(viewObject.questionsNumber)
        binding.reviewsView.setOnClickListener { clickListener.onOpen() }

        imageItems = viewObject.productImages

        setupTags(viewObject.tags)
        setupImagePager(clickListener, playerObserver)
        setupThumbnails()
        updateFavoriteIcon()
    }

    fun toggleFavorite() {
        isFavorite = !isFavorite
        updateFavoriteIcon()
    }

    /**
     * The click passes the current isFavorite value and changes nothing here; the icon only
     * changes when toggleFavorite or a new bind runs.
     */
    fun setFavoritesClickListener(listener: (Boolean) -> Unit) {
        binding.favoriteButton.setOnClickListener { listener.invoke(isFavorite) }
    }

    fun setShareClickListener(listener: () -> Unit) {
        binding.shareButton.setOnClickListener { listener.invoke() }
    }

    private fun updateFavoriteIcon() {
        binding.favoriteButton.setIcon(
            if (isFavorite) ImageIds.product4Favorite1
            else ImageIds.product3Favorite
        )

        binding.favoriteButton.isVisible = isFavoriteButtonVisible
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateThumbnailSelection(position)
        }
    }

    private fun setupImagePager(
        clickListener: ImageClickListener,
        playerObserver: PlayerObserver
    ) {
        binding.imagePager.adapter = MediaAdapter(imageItems, clickListener, playerObserver)

        // Removing first keeps a single registration when the view is bound again; otherwise each
        // rebind would add another callback and redraw the thumbnails several times per page
        // change.
        binding.imagePager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.imagePager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun setupThumbnails() {
        binding.thumbnails.layoutManager = LinearLayoutManager(
            binding.thumbnails.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding.thumbnails.adapter = thumbAdapter

        // Resets the selection to the first thumbnail on every bind.
        updateThumbnailSelection()
    }

    private fun setCurrentPage(position: Int) {
        // Setting the page fires onPageSelected when the page actually changes, and that redraws
        // the thumbnail selection.
        binding.imagePager.currentItem = position
    }

    private fun updateThumbnailSelection(index: Int = 0) {
        // Every item carries the selected index, not its own position: with three images and page
        // 1 selected, the list is three items, each holding index 1.
        thumbAdapter.setThumbs(
            imageItems
                .map { ThumbAdapterItem(it.url, index) }
        )
        binding.thumbnails.scrollToPosition(index)
    }

    private val thumbAdapter get() = thumbAdapterLazy.value


    private fun setupTags(items: List<VariantTagsViewObject>?) {
        // Cleared first so a rebind does not append tags to those from the previous bind.
        binding.productTagsContent.removeAllViews()

        // Null and empty lists both hide the container and add nothing.
        val hidden = items.isNullOrEmpty()

        binding.productTagsContent.isVisible = !hidden
        if (hidden) return

        items.orEmpty().forEach { tag ->
            binding.productTagsContent.addView(
                DesignSystemTag(context).apply {
                    setText(tag.name)
                    setSize(DesignSystemTagSize.Small)
                    setType(DesignSystemTagType.Info)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Each tag gets a right-hand gap of the spacing attribute, including the
                        // last one.
                        rightMargin = context.resolveAttributeDimensionPixelSize(AttrIds.appSpacing)
                    }
                }
            )
        }
    }
}
