package br.com.qualanix.product.features.presentation

import app.analytics.product.ProductDataSource
import app.analytics.product.ProductInteractionTracker
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import availability.AvailabilityViewObject
import banner.ProductImageViewObject
import br.com.qualanix.designsystem.utils.loadImage
import br.com.qualanix.product.R
import br.com.qualanix.product.databinding.FragmentPageProductBinding
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.information.InformationCardView
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.information.InformationSeeMoreModal
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationCardView
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationSeeMoreModal
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceDiscountsModal
import br.com.qualanix.product.features.presentation.components.promotions.ui.ProductPromotionsModal
import br.com.qualanix.product.features.presentation.components.shippiment.presentation.view_object.ShippingViewObject
import br.com.qualanix.product.features.presentation.components.shippiment.ui.ShippingInputDialog
import br.com.qualanix.product.features.presentation.components.subscribe.ui.SubscribeCardView
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantConsultModal
import dordetro.model.DordeTroViewObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import floatingcta.FloatingCallToActionViewObject
import app.video.gallery.ImageClickListener
import app.video.gallery.PlayerObserver
import app.product.viewobject.ProductImageInfo
import product.cards.InformationCardViewObject
import product.cards.SpecificationCardViewObject
import medicine.ControlledMedicineViewObject
import navigation.CartCounter
import navigation.ProductNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import price.ProductPriceViewObject
import app.product.promotions.GiftCardViewObject
import promotions.GiftCardsSectionViewObject
import promotions.PromotionsSectionViewObject
import app.product.promotions.PromotionsViewObject
import questions.QuestionsAndAnswersViewObject
import resources.resolveAttributeDimensionPixelSize
import review.ProductReviewViewObject
import subscribe.SubscribeCardVo
import subscribeinfo.SubscribeInfoModal
import systembars.applySystemBarsStyle
import app.resource.AttrIds
import productvariants.ProductVariantsViewObject
import viewbinding.viewBinding

class ProductPageFragment : Fragment(R.layout.fragment_page_product) {
    /**
     * Used as the fragment manager tag for several modals, so they share one tag.
     */
    private val TAG = ProductPageFragment::class.java.name
    private val binding by viewBinding(FragmentPageProductBinding::bind)
    private var shouldReloadOnResume = false

    private val viewModel by viewModel<ProductViewModel>()
    private val productAnalytics by inject<ProductInteractionTracker>()
    private val eventTracker by inject<ProductDataSource>()
    private val navigator by inject<ProductNavigator>()
    private val featureFlags by inject<ProductSelectionState>()

    private val variantAvailabilityEnabled by lazy { isFeatureEnabled() }
    /**
     * A missing SLUG becomes an empty string, while SKU and POSTAL_CODE may stay null.
     */
    private val slug by lazy { requireArguments().getString("SLUG") ?: "" }
    private val sku by lazy { requireArguments().getString("SKU") }
    private val postalCode by lazy { requireArguments().getString("POSTAL_CODE") }
    /**
     * Read when the fragment is constructed, so the injected navigator is resolved at that point
     * rather than on first use.
     */
    private val resultCodes = navigator.resultCodes

    private val cartCounter by inject<CartCounter>()

    private fun adjustViewsPadding(floatingCallToAction: Boolean) {

        // With the floating bar, the padding equals the bar's current height so the last card can
        // scroll out from under it; otherwise the theme's bottom spacing is used.
        val referenceHeight = if (floatingCallToAction) {
            binding.productFloatingCallToActionView.height
        } else {
            requireContext().resolveAttributeDimensionPixelSize(AttrIds.bottomSpacing)
        }

        binding
            .productViewsContainer
            .setPadding(
                binding.productViewsContainer.paddingLeft,
                binding.productViewsContainer.paddingTop,
                binding.productViewsContainer.paddingRight,
                referenceHeight
            )
    }

    private fun bindSpecificationCard(specificationCard: SpecificationCardViewObject) {
        binding.specificationCard.run {
            setOnSeeMoreSpecificationClicked { showSpecificationModal(specificationCard) }
            bind(specificationCard)
            makeVisible()
        }
    }

    private fun bindFloatingCallToAction(floatingCallToAction: FloatingCallToActionViewObject) {

        binding.productFloatingCallToActionView.run {

            this.setPurchaseButtonListener {
                eventTracker.trackPurchaseClicked()
                viewModel.addProductToCartFromSelection()
            }

            this.bindViewObject(floatingCallToAction) {
                eventTracker.trackSubscribeClicked()
                viewModel.addSubscribedProductToCart()
                // A subscribe click is reported to both trackers.
                productAnalytics.trackSubscribeClick()
            }

            makeVisible()
        }
    }

    private fun bindSubscribeCard(subscribeCard: SubscribeCardVo) {
        binding.subscribeCard.run {
            setOnInformationClicked { showDiscountsModal() }
            setOnSinglePurchaseClicked {
                eventTracker.trackSinglePurchase()
                viewModel.addProductToCartFromSelection()
            }
            setOnSubscribePurchaseClicked {
                eventTracker.trackSubscribePurchase()
                viewModel.addSubscribedProductToCart()
            }
            setOnSubscriptionInfoClicked { showSubscribeInfoModal() }
            setOnClubBannerClicked { openClub() }
            bind(subscribeCard)
            makeVisible()
        }
    }

    private fun observeSubscriptionModal() {
        // The three Triple fields are passed positionally.
        observe(viewModel.subscriptionModalState) {
            navigator.openSubscriptionModal(
                requireContext(),
                it.first,
                it.second,
                it.third
            )
        }
    }

    private fun bindControlledMedicine(controlledMedicine: ControlledMedicineViewObject) {
        with(binding) {

            controlledMedicineTag.apply {
                text = controlledMedicine.label
                // The tag and alert show only for controlled medicines, and the divisor is shown
                // only when they are hidden.
                visibility = if (controlledMedicine.isControlledMedicine) VISIBLE else GONE
            }

            controlledMedicineAlert.apply {
                setDescription(controlledMedicine.description)
                visibility = if (controlledMedicine.isControlledMedicine) VISIBLE else GONE
            }

            divisor.apply {
                visibility = if (controlledMedicine.isControlledMedicine) GONE else VISIBLE
            }
        }
    }

    private fun setupErrorRetry() {
        binding.infoBlock.productErrorView.setButtonClickListener {
            viewModel.loadProduct(slug, sku)
        }
    }

    private fun bindProductVariants(variants: ProductVariantsViewObject) {
        binding.variants.run {
            setOnVariantChange { sku, variantName, userAction ->
                eventTracker.trackVariantChanged(variantName)
                // A user-initiated change with availability consult enabled goes to the
                // availability consult instead of selecting the variant. Programmatic changes
                // always select directly.
                if (userAction && this.isAvailabilityConsultEnabled()) {
                    // selectedSku is seeded from the POSTAL_CODE argument in onViewCreated. It
                    // fills the same first argument that the consult modal fills with a typed
                    // postal code, so when it is empty the user is asked for one first.
                    if (viewModel.selectedSku.isNullOrEmpty()) {
                        showVariantConsultModal(false, sku = sku)
                    } else {
                        viewModel.consultVariantAvailability(viewModel.selectedSku!!, sku)
                    }
                } else {
                    viewModel.selectVariantBySku(sku)
                }
            }
            setVariantAvailabilityEnabled(variantAvailabilityEnabled)
            bind(variants)
            makeVisible()
        }
    }

    private fun observeImageInfoRefresh() {
        observe(viewModel.imageInfoRefresh) {
            binding.imageInfo.refresh()
        }
    }

    /**
     * Returns the receiver for chaining; callers here ignore the result.
     */
    private fun View.makeVisible() : View {
        visibility = VISIBLE
        return this
    }

    private fun bindBadges(list: List<GiftCardViewObject>) {
        binding.promotionGifts.bind(list)
    }

    private fun showDiscountsModal() {
        eventTracker.trackDiscountsInfo()
        ProductPriceDiscountsModal().show(childFragmentManager, TAG)
    }

    private fun bindImageInfo(imageInfo: ProductImageInfo) {
        binding.imageInfo.run {
            setShareClickListener { shareProduct(imageInfo) }
            // The listener reports the current state, so the negation is passed on as the new
            // state.
            setFavoritesClickListener { isFavorite -> onFavoritesToggled(isFavorite.not()) }
            bindViewObject(
                imageInfo,
                object : ImageClickListener {
                    override fun onClose() {
                        scrollTo(binding.productReview)
                    }

                    override fun onOpen() {
                        scrollTo(binding.questionsAndAnswers)
                    }

                    override fun onImagesSelected(images: List<String>, currentImage: Int) {
                        navigator.openImages(requireContext(), images, currentImage)
                    }
                },
                object : PlayerObserver {
                    override fun onPlayerReady(player: YouTubePlayerView) {
                        // Ties the player to the view lifecycle, not the fragment's, so it follows
                        // view destruction and recreation.
                        viewLifecycleOwner.lifecycle.addObserver(player)
                    }
                }
            )
            makeVisible()
        }
    }

    private fun setErrorVisible(visible: Boolean) {
        binding.infoBlock.productErrorContent.visibility = if (visible) VISIBLE else GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.run {
            // The content container and the loading placeholder are always set to opposite
            // visibilities.
            productViewsContainer.visibility = if (!visible) VISIBLE else GONE
            summaryBlock.productLoadingContent.visibility = if (visible) VISIBLE else GONE
        }
    }

    private fun openClub() {
        navigator.openClub()
    }

    private fun showSubscribeInfoModal() {
        eventTracker.trackSubscriptionInfoOpened()
        SubscribeInfoModal().apply {
            show(childFragmentManager, SubscribeCardView::class.java.canonicalName)
        }
    }

    private fun bindInformationCard(informationCard: InformationCardViewObject) {
        binding.informationCard.run {
            setOnSeeMoreInformationClicked { showInformationModal(informationCard) }
            bind(informationCard)
            makeVisible()
        }
    }

    private fun showInformationModal(informationCard: InformationCardViewObject) {
        eventTracker.trackInformationOpened()
        InformationSeeMoreModal(informationCard).apply {
            show(childFragmentManager, InformationCardView::class.java.canonicalName)
        }
    }

    private fun setupProductPriceComponent(price: ProductPriceViewObject) {
        binding.secondaryPrice.run {
            // Both prices open the same discounts modal.
            bindPrice(price.secondaryPrice, ::showDiscountsModal)
            makeVisible()
        }

        binding.price.run {
            bindPrice(price.mainPrice, ::showDiscountsModal)
            makeVisible()
        }
    }

    private fun showPromotionsModal(promotions: List<PromotionsViewObject>) {
        eventTracker.trackPromotionsOpened()
        ProductPromotionsModal(
            promotions,
            ::onPromotionSelected
        ).show(childFragmentManager, TAG)
    }

    private fun bindAvailability(availability: AvailabilityViewObject) {

        // Availability subtypes not listed here bind nothing, and hideProductViews has already
        // hidden both alerts.
        when (availability) {
            is AvailabilityViewObject.Discontinued -> binding.productDiscontinuedAlert.run {
                makeVisible()
            }

            is AvailabilityViewObject.OutOfStock -> {
                // The out-of-stock alert appears only when no other variant is available. A null
                // alreadyNotified counts as not yet notified.
                if (!availability.hasAvailableVariants) {
                    binding.outOfStock.run {
                        setAlreadyNotified(availability.alreadyNotified ?: false)
                        setOnNotifyClicked {
                            eventTracker.trackNotifyClick()
                            viewModel.scheduleNotifyInStockAgain()
                        }
                        makeVisible()
                    }
                }
            }
        }
    }

    private fun showShippingInputDialog(showError: Boolean, postalCode: String?) {
        ShippingInputDialog(postalCode).apply {
            setShowError(showError)
            setOnZipCodeEntered(::onShippingPostalCodeEntered)
        }.show(childFragmentManager, TAG)
    }

    private fun bindPromotions(promotions: List<PromotionsViewObject>) {
        binding.promotions.run {
            setOnPromotionsClicked { showPromotionsModal(promotions) }
            // The badge count is the size of the list as it was bound.
            setPromotionsCount(promotions.size)
            makeVisible()
        }
    }

    private fun onShippingPostalCodeEntered(postalCode: String) {
        viewModel.checkShipping(postalCode)
    }

    private fun observePromotionsRefresh() {
        observe(viewModel.promotionsRefresh) {
            binding.promotions.reset()
        }
    }

    private fun showSpecificationModal(specificationCard: SpecificationCardViewObject) {
        eventTracker.trackSpecificationOpened()
        SpecificationSeeMoreModal(specificationCard).apply {
            show(childFragmentManager, SpecificationCardView::class.java.canonicalName)
        }
    }

    private fun showVariantConsultModal(showError: Boolean, postalCode: String? = null, sku: String) {
        ProductVariantConsultModal(postalCode).apply {
            setShowErrorOnStart(showError)
            setOnSubmitListener { newPostalCode -> viewModel.consultVariantAvailability(newPostalCode, sku) }
        }.show(childFragmentManager, TAG)
    }

    private fun bindQuestions(questions: QuestionsAndAnswersViewObject) {
        binding.questionsAndAnswers.run {
            // Tracking runs first; the run receiver is the tracker's return value and is not used.
            setOnAllQuestionsClicked { question -> eventTracker.trackAllQuestions().run { navigator.openQuestions(question, slug) } }
            setOnFirstQuestionsClicked { question -> eventTracker.trackFirstQuestions().run { navigator.openQuestions(question, slug) } }
            bindState(questions)
            makeVisible()
        }
    }

    private fun bindReviews(review: ProductReviewViewObject) {
        binding.productReview.run {
            binding.productReview.setOnReviewClicked {
                eventTracker.trackReviewClick()
                navigator.openReviews(slug)
            }
            binding.productReview.setOnFirstReviewClicked {
                eventTracker.trackFirstReviewClick()
                navigator.openReviews(slug)
            }
            binding.productReview.setOnSeeMoreReviewClicked {
                eventTracker.trackSeeMoreReviewClick()
                navigator.openReviews(slug)
            }
            bind(review)
            makeVisible()
        }
    }

    private fun hideProductViews() {
        // Only the container's direct children are hidden; the container itself keeps its
        // visibility.
        binding.productViewsContainer.forEach { it.visibility = GONE }
        binding.productFloatingCallToActionView.visibility = GONE
    }

    private fun scrollTo(view: View) {
        val referenceTop = view.top
        // Scrolls over 500 ms to the view's top, measured relative to its parent.
        binding.scrollView.smoothScrollTo(0, referenceTop, 500)
    }

    private fun observeProductState() {
        observe(viewModel.selectedSkuState) {
            productAnalytics.trackProductView(
                selectedSku = it.first, productSlug = it.second, variantModel = it.third
            )
        }
        observe(viewModel.priceUpdate) {
            productAnalytics.trackInstallmentSelected(it.first, it.second)
        }
        observe(viewModel.variantChanged) {
            productAnalytics.trackVariantChange(it.first, it.second)
        }
        observe(viewModel.variantDetails) {
            productAnalytics.run {
                trackDiscount(it.first, it.second, it.third)
                trackVariantSelected(it.first, it.second)
            }
        }
        observe(viewModel.pixDiscount) {
            productAnalytics.trackPixDiscount(it.first, it.second, it.third)
        }
        observe(viewModel.subscriptionDiscount) {
            productAnalytics.trackSubscriptionDiscount(it.first, it.second, it.third)
        }
        observe(viewModel.availabilityEvent) {
            // it.first tells whether the check came from a click; both labels are sent as literal
            // analytics values.
            val origin = if (it.first) "click" else "page_load"
            val availability = if (it.second.isAvailable) "disponivel" else "indisponivel"
            eventTracker.trackAvailability(origin, availability, it.second.sku, it.second.name)
        }
    }

    private fun observeViewModelState() {
        observe(viewModel.loginRequired) {
            navigator.openLogin(requireContext())
            // Reload the product once the user comes back to this screen
            shouldReloadOnResume = true
        }
        observe(viewModel.openCartEvent) {
            navigator.openCart(requireContext())
        }
        observe(viewModel.closeEvent) {
            navigator.navigateBack()
        }
        observe(viewModel.addedToCart) {
            navigator.showCartFeedback(it.first, it.second, this, requireContext())
        }
        observe(viewModel.purchaseResult) {
            // The result of this launch is handled by quantityLauncher, not by onActivityResult.
            quantityLauncher.launch(navigator.hitchhikeIntent(this, slug, it.content))
        }
    }

    private fun observeMainState() {
        observe(viewModel.components) { components ->
            hideProductViews()
            // Must come before the loop because bindControlledMedicine hides the divisor again for
            // controlled medicines.
            binding.divisor.makeVisible()
            components.forEach { component ->
                when (component) {
                    is FloatingCallToActionViewObject -> bindFloatingCallToAction(component)
                    is ProductImageInfo -> bindImageInfo(component)
                    is ProductPriceViewObject -> setupProductPriceComponent(component)
                    is DordeTroViewObject -> bindShowcase(component)
                    is ProductVariantsViewObject -> bindProductVariants(component)
                    is SubscribeCardVo -> bindSubscribeCard(component)
                    is PromotionsSectionViewObject -> bindPromotions(component.promotions)
                    is InformationCardViewObject -> bindInformationCard(component)
                    is SpecificationCardViewObject -> bindSpecificationCard(component)
                    is QuestionsAndAnswersViewObject -> bindQuestions(component)
                    is ProductReviewViewObject -> bindReviews(component)
                    is ProductImageViewObject -> bindProductImage(component)
                    is AvailabilityViewObject -> bindAvailability(component)
                    is GiftCardsSectionViewObject -> bindBadges(component.giftCards)
                    is ControlledMedicineViewObject -> bindControlledMedicine(component)
                }
            }
            binding.borderShape.makeVisible()
            // The bottom padding depends on whether this particular list contains a floating call
            // to action, not on earlier emissions.
            adjustViewsPadding(components.firstOrNull { it is FloatingCallToActionViewObject } != null)
        }
        observe(viewModel.errorVisible) { setErrorVisible(it) }
        observe(viewModel.loadingVisible) { setLoadingVisible(it) }
    }

    private fun observeShipping() {
        observe(viewModel.shippingMessage) {
            eventTracker.trackShippingView()
            // The cast throws if shippingMessage emits anything other than a ShippingViewObject.
            bindShipping(it as ShippingViewObject)
        }
        // Each emission reopens the postal code dialog with the error shown, prefilled with the
        // emitted value.
        observe(viewModel.shippingMethods) { showShippingInputDialog(true, it) }
        // The pair carries the postal code and the SKU, and the modal reopens with its error
        // shown.
        observe(viewModel.variantAvailabilityError) { showVariantConsultModal(true, it.first, it.second) }
    }

    private fun bindShipping(shipping: ShippingViewObject) {
        binding.shipping.run {
            setOnChangeAddressClicked {
                eventTracker.trackChangeAddress()
                showShippingInputDialog(false, null)
            }
            bind(shipping, navigator)
            makeVisible()
        }
    }

    private fun observeAlreadyNotified() {
        observe(viewModel.alreadyNotified) {
            // The emitted value is ignored; any emission marks the product as already notified.
            binding.outOfStock.setAlreadyNotified(true)
        }
    }

    private fun bindShowcase(dordeTro: DordeTroViewObject) {
        productAnalytics.trackDordeTroViewed(dordeTro)

        binding.dordeTro.run {
            setOnNavigateToProduct { product ->
                product.engagementReport?.let { productAnalytics.trackEngagementReports(listOf(it)) }
                // A null slug is passed on as an empty string.
                navigator.openProduct(product.slug.orEmpty(), product.sku)
                productAnalytics.trackDordeTroProductClick(
                    product,
                    dordeTro.title,
                    dordeTro.products.indexOf(product)
                )
            }
            setOnPurchaseClicked { products ->

                val engagementReports = products.mapNotNull { it.engagementReport }
                productAnalytics.trackProductsPurchased(products)
                productAnalytics.trackEngagementReports(engagementReports)

                eventTracker.trackDordeTroPurchase()

                // Only the SKUs of the chosen products reach the view model.
                viewModel.updateSkuReferences(products.map { it.sku })
            }
            bind(dordeTro)
            makeVisible()
        }
    }

    private fun bindProductImage(image: ProductImageViewObject) {
        binding.image.run {
            loadImage(image.imageUrl)
            setOnClickListener {
                productAnalytics.run {
                    trackImageClick(image.name)
                }
                navigator.openImageLink(context, image.targetUrl)
            }
            makeVisible()
        }
    }

    private fun shareProduct(imageInfo: ProductImageInfo) {
        navigator.share(imageInfo.rating, imageInfo.slug, imageInfo.sku, requireContext())
        eventTracker.trackShare()
    }

    private fun onFavoritesToggled(favorites: Boolean) {
        viewModel.toggleFavorite(favorites)
    }

    private fun onPromotionSelected(position: Int) {
        eventTracker.trackPromotionSelected()
        viewModel.selectVariantByIndex(position)
    }

    private fun isFeatureEnabled(): Boolean {
        return featureFlags.isEnabled()
    }

    /**
     * Uses viewLifecycleOwner, so this may only be called once the view exists. Observers are
     * dropped with the view and added again on recreation, which prevents duplicates.
     */
    private fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; registering later throws.
     */
    private val quantityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // A missing result Intent or a missing "quantity" extra both give a count of 0.
            val quantity = data?.getIntExtra("quantity", 0) ?: 0
            cartCounter.updateCartCount(quantity)
        }
    }

    /**
     * Only resultCode is compared; requestCode is ignored. If the navigator has no
     * "PRODUCT_HITCHHIKE_RESULT_CODE" entry, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val hitchhikeResultCode = resultCodes["PRODUCT_HITCHHIKE_RESULT_CODE"]
        if (hitchhikeResultCode != null && resultCode == hitchhikeResultCode) {
            viewModel.showSubscriptionModal()
        }
    }

    override fun onResume() {
        super.onResume()

        requireActivity().run {
            applySystemBarsStyle()
        }

        // The flag is cleared after one reload, so a later resume without a new login does not
        // reload again.
        if (shouldReloadOnResume) {
            viewModel.loadProduct(slug, sku)
            shouldReloadOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers are registered before loadProduct, so the first emissions from the load
        // are delivered to them.
        observeMainState()
        observeViewModelState()
        observeShipping()
        observePromotionsRefresh()
        observeProductState()
        observeImageInfoRefresh()
        observeAlreadyNotified()
        setupErrorRetry()
        observeSubscriptionModal()
        // setSelectedSku and setSubscribed are called before the first loadProduct call.
        viewModel.setSelectedSku(postalCode)
        viewModel.setSubscribed(variantAvailabilityEnabled)
        viewModel.loadProduct(slug, sku)
    }

    companion object {
        fun newInstance(
            slug: String,
            sku: String?,
            postalCode: String?
        ): ProductPageFragment {
            val fragment = ProductPageFragment()
            // These keys must match the ones read by the lazy properties above.
            fragment.arguments = Bundle().apply {
                putString("SKU", sku)
                putString("SLUG", slug)
                putString("POSTAL_CODE", postalCode)
            }
            return fragment
        }
    }
}
