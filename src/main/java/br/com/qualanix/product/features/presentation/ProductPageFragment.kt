/*
 * Displays a product page whose sections are rebuilt from a list of component view objects emitted
 * by ProductViewModel, and wires each section's clicks to view model actions, analytics and
 * navigation. onViewCreated registers every LiveData observer on the view lifecycle, stores the
 * postal code and feature flag on the view model, then requests the load for the slug and sku that
 * newInstance writes into the arguments. Each component emission first hides every section, then
 * shows and binds only the types present, and finally pads the list for the floating purchase bar
 * when one is included. Modals opened from clicks report back through callbacks into the view
 * model, whose later events open dialogs, screens or other modals. Returning from the SSO login
 * triggers a reload in onResume; the hitchhike screen replies through onActivityResult and the
 * recurrence screen through an activity-result launcher.
 */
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
import androidx.core.view.doOnLayout
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.product.variations.VariantSelectionViewObject as AvailabilityViewObject
import benefits.banner.BenefitsBannerViewObject
import br.com.qualanix.designsystem.utils.load as loadImage
import br.com.qualanix.product.R
import app.ui.binding3.ProductContentBinding as FragmentPageProductBinding
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.information.InformationCardView
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.information.InformationSeeMoreModal
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationCardView
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationSeeMoreModal
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceDiscountsModal
import br.com.qualanix.product.features.presentation.components.promotions.ui.ProductPromotionsModal
import shippingui.ShippingState
import br.com.qualanix.product.features.presentation.components.shippiment.ui.ShippingInputDialog
import br.com.qualanix.product.features.presentation.components.subscribe.ui.SubscribeCardView
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantConsultModal
import dordetro.model.DordeTroViewObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.product.cta.FloatingCallToActionViewObject
import app.video.gallery.ImageClickListener
import app.video.gallery.PlayerObserver
import app.product.viewobject.ProductImageInfo
import product.cards.InformationCardViewObject
import product.cards.SpecificationCardViewObject
import app.product.controlled.ControlledMedicineViewObject
import integration.CartBridge
import navigation.ProductNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.price.ProductPriceBlock
import app.product.promotions.GiftCardViewObject
import app.product.promotions.GiftsViewObject
import app.product.promotions.ProductPromotionsViewObject
import app.product.promotions.PromotionsViewObject
import app.product.questions.ProductQuestionsState
import resources.resolveAttributeDimensionPixelSize
import app.product.summary.PromotionViewObject as ProductReviewViewObject
import app.product.subscribe.SubscribeCardVo
import subscribeinfo.SubscribeInfoModal
import statusbar.resetStatusBarColor
import app.resource.AttrIds
import productvariants.ProductVariantsViewObject
import app.viewbinding.viewBinding

class ProductPageFragment : Fragment(R.layout.fragment_page_product) {
    /**
     * Shared fragment tag for the discounts, promotions, shipping input and variant consult
     * dialogs.
     */
    private val TAG = ProductPageFragment::class.java.name
    private val binding by viewBinding(FragmentPageProductBinding::bind)
    /**
     * Set when the view model reports no user and the SSO login is opened; onResume reloads the
     * product once and clears it.
     */
    private var shouldReloadOnResume = false

    private val viewModel by viewModel<ProductViewModel>()
    private val productAnalytics by inject<ProductInteractionTracker>()
    private val eventTracker by inject<ProductDataSource>()
    private val navigator by inject<ProductNavigator>()
    /**
     * Only isAvailable is read from this, once, through variantAvailabilityEnabled.
     */
    private val featureFlags by inject<ProductSelectionState>()

    /**
     * Lazy, so the flag is read once per fragment instance; a later change to the flag does not
     * reach this page.
     */
    private val variantAvailabilityEnabled by lazy { isFeatureEnabled() }
    /**
     * requireArguments throws if the fragment was created without arguments; a missing slug falls
     * back to an empty string, while sku and postal code stay nullable.
     */
    private val slug by lazy { requireArguments().getString("SLUG") ?: "" }
    private val sku by lazy { requireArguments().getString("SKU") }
    private val postalCode by lazy { requireArguments().getString("POSTAL_CODE") }
    /**
     * Read when the fragment is constructed, so the navigator is resolved at that point;
     * onActivityResult looks up the hitchhike code in this map.
     */
    private val resultCodes = navigator.hitchhikeResultCodes

    private val cartCounter by inject<CartBridge>()

    /**
     * Called at the end of each component emission with whether that list contained a floating
     * call to action.
     */
    private fun adjustViewsPadding(floatingCallToAction: Boolean) {

        val layout = binding.linearLayout
        fun setBottomPadding(referenceHeight: Int) =
            layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, referenceHeight)

        // With the floating bar, the padding equals the bar's height once it is laid out so the last
        // card can scroll out from under it; otherwise the theme's bottom spacing is used.
        if (floatingCallToAction) {
            binding.floatingCallToAction.doOnLayout { setBottomPadding(it.height) }
        } else {
            setBottomPadding(requireContext().resolveAttributeDimensionPixelSize(AttrIds.bottomSpacing))
        }
    }

    /**
     * The see-more lambda captures this emission's view object, so the modal shows the data bound
     * here.
     */
    private fun bindSpecificationCard(specificationCard: SpecificationCardViewObject) {
        binding.specificationCard.run {
            onSeeMoreSpecificationClicked = { showSpecificationModal(specificationCard) }
            bind(specificationCard)
            makeVisible()
        }
    }

    /**
     * The purchase button adds the current selection to the cart; the lambda given to
     * bindViewObject is the subscription path, which tracks the click, adds the subscribed product
     * and then calls trackPageLoaded.
     */
    private fun bindFloatingCallToAction(floatingCallToAction: FloatingCallToActionViewObject) {

        binding.floatingCallToAction.run {

            this.setPurchaseButtonListener {
                eventTracker.clickBuy()
                viewModel.addProductToCartFromSelection()
            }

            this.bindViewObject(floatingCallToAction) {
                eventTracker.clickBuySubscription()
                viewModel.addSubscribedProductToCart()
                productAnalytics.trackPageLoaded()
            }

            makeVisible()
        }
    }

    /**
     * Offers the same two cart paths as the floating bar (single purchase and subscription), each
     * with its own event, plus the discounts modal, the subscription info modal and the club
     * banner.
     */
    private fun bindSubscribeCard(subscribeCard: SubscribeCardVo) {
        binding.subscribeCard.run {
            onInformationClicked = { showDiscountsModal() }
            onSinglePurchaseClicked = {
                eventTracker.clickOfferBuy()
                viewModel.addProductToCartFromSelection()
            }
            onSubscribePurchaseClicked = {
                eventTracker.clickSubscriptionBuy()
                viewModel.addSubscribedProductToCart()
            }
            onSubscriptionInfoClicked = { showSubscribeInfoModal() }
            onClubBannerClicked = { openClub() }
            bind(subscribeCard)
            makeVisible()
        }
    }

    /**
     * Each emission is a triple whose three parts are passed in order to openRepetModal; it fires
     * after onActivityResult calls showSubscriptionModal.
     */
    private fun observeSubscriptionModal() {
        observe(viewModel.subscriptionModalState) {
            navigator.openRepetModal(
                requireContext(),
                it.first,
                it.second,
                it.third
            )
        }
    }

    /**
     * The tag and alert appear only for a controlled medicine, and the divisor does the opposite;
     * since observeMainState shows the divisor before binding components, a controlled medicine
     * hides it again.
     */
    private fun bindControlledMedicine(controlledMedicine: ControlledMedicineViewObject) {
        with(binding) {

            tag.apply {
                setText(controlledMedicine.label)
                visibility = if (controlledMedicine.isControlledMedicine) VISIBLE else GONE
            }

            alert.apply {
                setDescription(controlledMedicine.description)
                visibility = if (controlledMedicine.isControlledMedicine) VISIBLE else GONE
            }

            divisor.apply {
                visibility = if (controlledMedicine.isControlledMedicine) GONE else VISIBLE
            }
        }
    }

    /**
     * Retries with the same slug and sku the first load used.
     */
    private fun setupErrorRetry() {
        binding.infoBlock.emptyState.setButtonClickListener {
            viewModel.loadProduct(slug, sku)
        }
    }

    /**
     * Inside the listener, sku is the selected variant's sku and shadows the fragment's argument.
     */
    private fun bindProductVariants(variants: ProductVariantsViewObject) {
        binding.variants.run {
            onVariantChange = { sku, variantName, userAction ->
                eventTracker.selectSize(variantName)
                if (userAction && this.variantAvailabilityEnabled) {
                    // With no stored postal code the user is asked for one first; the modal then
                    // consults availability for this sku.
                    if (viewModel.selectedPostalCode.isNullOrEmpty()) {
                        showVariantConsultModal(false, sku = sku)
                    } else {
                        // Reached only when the check above found a non-empty postal code.
                        viewModel.consultVariantAvailability(viewModel.selectedPostalCode!!, sku)
                    }
                } else {
                    viewModel.selectVariantBySku(sku)
                }
            }
            // Assigned before bind, so any change reported while binding already sees the flag.
            this.variantAvailabilityEnabled = this@ProductPageFragment.variantAvailabilityEnabled
            bind(variants)
            makeVisible()
        }
    }

    /**
     * Each cart update event toggles the favorite state shown in the image header.
     */
    private fun observeImageInfoRefresh() {
        observe(viewModel.cartUpdateEvent) {
            binding.imageInfo.toggleFavorite()
        }
    }

    /**
     * Returns the receiver so a call can be chained.
     */
    private fun View.makeVisible() : View {
        visibility = VISIBLE
        return this
    }

    private fun bindBadges(list: List<GiftCardViewObject>) {
        binding.promotionGifts.setGifts(list)
    }

    private fun showDiscountsModal() {
        eventTracker.showDiscountMessage()
        ProductPriceDiscountsModal().show(childFragmentManager, TAG)
    }

    /**
     * The favorites listener passes the negated value on: a reported true becomes
     * toggleFavorite(false).
     */
    private fun bindImageInfo(imageInfo: ProductImageInfo) {
        binding.imageInfo.run {
            setShareClickListener { shareProduct(imageInfo) }
            setFavoritesClickListener { isFavorite -> onFavoritesToggled(isFavorite.not()) }
            bindViewObject(
                imageInfo,
                object : ImageClickListener {
                    override fun onClose() {
                        // Closing scrolls to the review section; opening scrolls to the questions
                        // section.
                        scrollTo(binding.review)
                    }

                    override fun onOpen() {
                        scrollTo(binding.questionsAndAnswers)
                    }

                    override fun onImagesSelected(images: List<String>, currentImage: Int) {
                        navigator.openImagesZoom(requireContext(), images, currentImage)
                    }
                },
                object : PlayerObserver {
                    override fun onPlayerReady(player: YouTubePlayerView) {
                        // Registering the player on the view lifecycle lets it receive that
                        // lifecycle's events, so its observation ends with the view rather than
                        // the fragment.
                        viewLifecycleOwner.lifecycle.addObserver(player)
                    }
                }
            )
            makeVisible()
        }
    }

    /**
     * Driven by errorState; true shows the info block's content layout, which holds the retry
     * button wired in setupErrorRetry.
     */
    private fun setErrorVisible(visible: Boolean) {
        binding.infoBlock.contentLayout.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * true hides the main list and shows the summary block; false does the reverse.
     */
    private fun setLoadingVisible(visible: Boolean) {
        binding.run {
            linearLayout.visibility = if (!visible) VISIBLE else GONE
            summaryBlock.root.visibility = if (visible) VISIBLE else GONE
        }
    }

    private fun openClub() {
        navigator.goHome()
    }

    private fun showSubscribeInfoModal() {
        eventTracker.viewSubscriptionBenefits()
        SubscribeInfoModal().apply {
            show(childFragmentManager, SubscribeCardView::class.java.canonicalName)
        }
    }

    private fun bindInformationCard(informationCard: InformationCardViewObject) {
        binding.informationCard.run {
            onSeeMoreInformationClicked = { showInformationModal(informationCard) }
            bind(informationCard)
            makeVisible()
        }
    }

    private fun showInformationModal(informationCard: InformationCardViewObject) {
        eventTracker.showInfoModal()
        InformationSeeMoreModal(informationCard).apply {
            show(childFragmentManager, InformationCardView::class.java.canonicalName)
        }
    }

    /**
     * The club price goes into secondaryPrice and the studio price into price; both open the same
     * discounts modal.
     */
    private fun setupProductPriceComponent(price: ProductPriceBlock) {
        binding.secondaryPrice.run {
            bindPrice(price.clubPrice, ::showDiscountsModal)
            makeVisible()
        }

        binding.price.run {
            bindPrice(price.studioPrice, ::showDiscountsModal)
            makeVisible()
        }
    }

    /**
     * The modal reports a selected position, which onPromotionSelected passes to selectVariant.
     */
    private fun showPromotionsModal(promotions: List<PromotionsViewObject>) {
        eventTracker.clickPromotionsCard()
        ProductPromotionsModal(
            promotions,
            ::onPromotionSelected
        ).show(childFragmentManager, TAG)
    }

    /**
     * None shows the secondary alert; Item shows the out-of-stock card only when no variant is
     * available, and nothing here when some are.
     */
    private fun bindAvailability(availability: AvailabilityViewObject) {

        when (availability) {
            is AvailabilityViewObject.None -> binding.secondaryAlert.run {
                makeVisible()
            }

            is AvailabilityViewObject.Item -> {
                if (!availability.hasAvailableVariants) {
                    binding.outOfStock.run {
                        // A null alreadyNotified is treated as not yet notified.
                        setAlreadyNotified(availability.alreadyNotified ?: false)
                        setOnNotifyClicked {
                            eventTracker.clickNotifyMe()
                            // On success the view model's stockNotifyEvent marks the card as
                            // notified, via observeAlreadyNotified.
                            viewModel.scheduleNotifyInStockAgain()
                        }
                        makeVisible()
                    }
                }
            }
        }
    }

    /**
     * showError is set before show so the dialog opens already in its error state; a null postal
     * code opens it empty.
     */
    private fun showShippingInputDialog(showError: Boolean, postalCode: String?) {
        ShippingInputDialog(postalCode).apply {
            this.showError = showError
            onZipCodeEntered = ::onShippingPostalCodeEntered
        }.show(childFragmentManager, TAG)
    }

    /**
     * The badge count is the list size, for example three promotions show a count of 3.
     */
    private fun bindPromotions(promotions: List<PromotionsViewObject>) {
        binding.promotions.run {
            setOnActionClickListener { showPromotionsModal(promotions) }
            setPromotionsCount(promotions.size)
            makeVisible()
        }
    }

    private fun onShippingPostalCodeEntered(postalCode: String) {
        viewModel.checkShipping(postalCode)
    }

    /**
     * A variant update resets the promotions card to its default text.
     */
    private fun observePromotionsRefresh() {
        observe(viewModel.variantUpdated) {
            binding.promotions.setDefaultText()
        }
    }

    private fun showSpecificationModal(specificationCard: SpecificationCardViewObject) {
        eventTracker.viewSpecifications()
        SpecificationSeeMoreModal(specificationCard).apply {
            show(childFragmentManager, SpecificationCardView::class.java.canonicalName)
        }
    }

    /**
     * The sku is captured when the modal opens, so a submitted postal code is checked for that
     * variant even if the selection changes meanwhile.
     */
    private fun showVariantConsultModal(showError: Boolean, postalCode: String? = null, sku: String) {
        ProductVariantConsultModal(postalCode).apply {
            setShowErrorOnStart(showError)
            setOnSubmitListener { newPostalCode -> viewModel.consultVariantAvailability(newPostalCode, sku) }
        }.show(childFragmentManager, TAG)
    }

    private fun bindQuestions(questions: ProductQuestionsState) {
        binding.questionsAndAnswers.run {
            // Each click tracks its own event, then opens the questions screen with the clicked
            // question and the page slug.
            onAllQuestionsClicked = { question -> eventTracker.clickMoreQuestions().run { navigator.openProductQuestions(question, slug) } }
            onFirstQuestionsClicked = { question -> eventTracker.clickFirstQuestion().run { navigator.openProductQuestions(question, slug) } }
            bindState(questions)
            makeVisible()
        }
    }

    /**
     * All three click paths open reviews for the same slug and differ only in the event tracked.
     */
    private fun bindReviews(review: ProductReviewViewObject) {
        binding.review.run {
            binding.review.onReviewClicked = {
                eventTracker.clickReviewProduct()
                navigator.openReviews(slug)
            }
            binding.review.onFirstReviewClicked = {
                eventTracker.clickFirstReview()
                navigator.openReviews(slug)
            }
            binding.review.onSeeMoreReviewClicked = {
                eventTracker.clickMoreReviews()
                navigator.openReviews(slug)
            }
            bind(review)
            makeVisible()
        }
    }

    /**
     * Hides every direct child of the list and the floating bar, so a section missing from a new
     * emission does not stay visible from an earlier one.
     */
    private fun hideProductViews() {
        binding.linearLayout.forEach { it.visibility = GONE }
        binding.floatingCallToAction.visibility = GONE
    }

    /**
     * view.top is measured from the view's parent, so the target matches the scroll position only
     * when that parent is the scroll view's content; the scroll lasts 500 ms.
     */
    private fun scrollTo(view: View) {
        val referenceTop = view.top
        binding.scrollView.smoothScrollTo(0, referenceTop, 500)
    }

    /**
     * Forwards view model events to productAnalytics and eventTracker, passing the pair or triple
     * parts in order.
     */
    private fun observeProductState() {
        observe(viewModel.variantDetails) {
            productAnalytics.trackShare(
                it.first, it.second, it.third
            )
        }
        observe(viewModel.addToCartEvent) {
            productAnalytics.trackFavorite(it.first, it.second)
        }
        observe(viewModel.subscribedCartEvent) {
            productAnalytics.trackUnfavorite(it.first, it.second)
        }
        observe(viewModel.variantPriceState) {
            productAnalytics.run {
                trackDiscount(it.first, it.second, it.third)
                trackCouponApplied(it.first, it.second)
            }
        }
        observe(viewModel.subscriptionPriceState) {
            productAnalytics.trackInstallmentSelected(it.first, it.second, it.third)
        }
        observe(viewModel.subscriptionPriceEvent) {
            productAnalytics.trackPriceSimulated(it.first, it.second, it.third)
        }
        observe(viewModel.variantSelectionEvent) {
            // Example: an emission of (true, item with inStock false) is tracked as "click" and
            // "indisponivel" with that item's sku and name.
            val origin = if (it.first) "click" else "page_load"
            val availability = if (it.second.inStock) "disponivel" else "indisponivel"
            eventTracker.trackStock(origin, availability, it.second.sku, it.second.name)
        }
    }

    private fun observeViewModelState() {
        observe(viewModel.userNotFoundEvent) {
            // The reload flag is set together with opening the login, so returning to this screen
            // reloads the product for the new session.
            navigator.openSsoLogin(requireContext())
            // Reload the product once the user comes back to this screen
            shouldReloadOnResume = true
        }
        observe(viewModel.userIncompleteEvent) {
            navigator.openProfile(requireContext())
        }
        observe(viewModel.subscriptionRepetEvent) {
            navigator.closeCurrent()
        }
        observe(viewModel.priceUpdate) {
            // The fragment is passed as caller; the hitchhike screen's reply comes back in
            // onActivityResult.
            navigator.openHitchhike(it.first, it.second, this, requireContext())
        }
        observe(viewModel.subscriptionResult) {
            // The recurrence screen's result returns to quantityLauncher, which forwards the
            // quantity to the cart counter.
            quantityLauncher.launch(navigator.createRecurrenceIntent(this, slug, it.sku))
        }
    }

    /**
     * The component list arrives on shippingMethods. Types not matched below are ignored. Example:
     * an emission of only an image and a price block shows those two sections, the divisor and the
     * separator, and pads the list with the theme's bottom spacing.
     */
    private fun observeMainState() {
        observe(viewModel.shippingMethods) { components ->
            hideProductViews()
            // Shown before binding so a controlled medicine component can hide it again.
            binding.divisor.makeVisible()
            components.forEach { component ->
                when (component) {
                    is FloatingCallToActionViewObject -> bindFloatingCallToAction(component)
                    is ProductImageInfo -> bindImageInfo(component)
                    is ProductPriceBlock -> setupProductPriceComponent(component)
                    is DordeTroViewObject -> bindShowcase(component)
                    is ProductVariantsViewObject -> bindProductVariants(component)
                    is SubscribeCardVo -> bindSubscribeCard(component)
                    is ProductPromotionsViewObject -> bindPromotions(component.promotions)
                    is InformationCardViewObject -> bindInformationCard(component)
                    is SpecificationCardViewObject -> bindSpecificationCard(component)
                    is ProductQuestionsState -> bindQuestions(component)
                    is ProductReviewViewObject -> bindReviews(component)
                    is BenefitsBannerViewObject -> bindProductImage(component)
                    is AvailabilityViewObject -> bindAvailability(component)
                    is GiftsViewObject -> bindBadges(component.gifts)
                    is ControlledMedicineViewObject -> bindControlledMedicine(component)
                }
            }
            binding.separator.makeVisible()
            // Padding depends on whether a floating call to action is anywhere in the list, not on
            // its position.
            adjustViewsPadding(components.firstOrNull { it is FloatingCallToActionViewObject } != null)
        }
        observe(viewModel.errorState) { setErrorVisible(it) }
        observe(viewModel.loadingState) { setLoadingVisible(it) }
    }

    private fun observeShipping() {
        observe(viewModel.shippingMessage) {
            eventTracker.viewShippingSimulator()
            // The cast throws if shippingMessage emits anything other than a ShippingState.
            bindShipping(it as ShippingState)
        }
        observe(viewModel.postalCodeError) { showShippingInputDialog(true, it) }
        // Reopens the consult modal in its error state with the postal code and sku from the error
        // pair.
        observe(viewModel.variantAvailabilityError) { showVariantConsultModal(true, it.first, it.second) }
    }

    /**
     * Changing the address opens the shipping dialog without an error and without a prefilled
     * postal code.
     */
    private fun bindShipping(shipping: ShippingState) {
        binding.shipping.run {
            onChangeAddressClicked = {
                eventTracker.fillZipCode()
                showShippingInputDialog(false, null)
            }
            bind(shipping, navigator)
            makeVisible()
        }
    }

    private fun observeAlreadyNotified() {
        observe(viewModel.stockNotifyEvent) {
            binding.outOfStock.setAlreadyNotified(true)
        }
    }

    /**
     * The showcase view is tracked on every bind, so each component emission that contains it
     * reports it again.
     */
    private fun bindShowcase(dordeTro: DordeTroViewObject) {
        productAnalytics.trackProductView(dordeTro)

        binding.dordeTro.run {
            // indexOf gives the first equal item, or -1 if the product is not in the bound list.
            onNavigateToProduct = { product ->
                product.engagementReport?.let { productAnalytics.trackReviews(listOf(it)) }
                navigator.openProductDetail(product.slug.orEmpty(), product.sku)
                productAnalytics.trackVariantSelected(
                    product,
                    dordeTro.title,
                    dordeTro.products.indexOf(product)
                )
            }
            // Products without an engagement report are dropped from the reviews list by
            // mapNotNull, but all of their skus reach updateSkuReferences.
            onPurchaseClicked = { products ->

                val engagementReports = products.mapNotNull { it.engagementReport }
                productAnalytics.trackVariations(products)
                productAnalytics.trackReviews(engagementReports)

                eventTracker.clickDordeTro()

                viewModel.updateSkuReferences(products.map { it.sku })
            }
            bind(dordeTro)
            makeVisible()
        }
    }

    /**
     * A click tracks the engagement, then opens the banner's target URL as a deep link.
     */
    private fun bindProductImage(image: BenefitsBannerViewObject) {
        binding.image.run {
            loadImage(image.imageUrl)
            setOnClickListener {
                productAnalytics.run {
                    trackOfferClick(image.engagement)
                }
                navigator.openDeepLink(context, image.targetUrl)
            }
            makeVisible()
        }
    }

    private fun shareProduct(imageInfo: ProductImageInfo) {
        navigator.shareProduct(imageInfo.productName, imageInfo.slug, imageInfo.sku, requireContext())
        eventTracker.clickShare()
    }

    private fun onFavoritesToggled(favorites: Boolean) {
        viewModel.toggleFavorite(favorites)
    }

    private fun onPromotionSelected(position: Int) {
        eventTracker.selectPromotion()
        viewModel.selectVariant(position)
    }

    private fun isFeatureEnabled(): Boolean {
        return featureFlags.isAvailable
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed;
     * viewLifecycleOwner throws when there is no view, so this is only called from onViewCreated
     * onward.
     */
    private fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /**
     * Registered as a property initializer, which runs at construction, before the fragment is
     * started, as registerForActivityResult requires. Only an OK result is handled; missing data
     * or a missing quantity extra gives 0, which is still passed to notifyCartCount.
     */
    private val quantityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val quantity = data?.getIntExtra("quantity", 0) ?: 0
            cartCounter.notifyCartCount(quantity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is ignored; only a result code equal to the mapped hitchhike code shows
        // the subscription modal, and a missing key leaves the result unhandled.
        val hitchhikeResultCode = resultCodes["PRODUCT_HITCHHIKE_RESULT_CODE"]
        if (hitchhikeResultCode != null && resultCode == hitchhikeResultCode) {
            viewModel.showSubscriptionModal()
        }
    }

    override fun onResume() {
        super.onResume()

        // The status bar color is reset on every resume, including returns from other screens.
        requireActivity().run {
            resetStatusBarColor()
        }

        if (shouldReloadOnResume) {
            viewModel.loadProduct(slug, sku)
            // Cleared after one reload, so later resumes do not reload again.
            shouldReloadOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers attach before loadProduct is called, and the postal code and feature flag are
        // assigned to the view model before the load is requested.
        observeMainState()
        observeViewModelState()
        observeShipping()
        observePromotionsRefresh()
        observeProductState()
        observeImageInfoRefresh()
        observeAlreadyNotified()
        setupErrorRetry()
        observeSubscriptionModal()
        viewModel.selectedPostalCode = postalCode
        viewModel.subscribed = variantAvailabilityEnabled
        viewModel.loadProduct(slug, sku)
    }

    companion object {
        /**
         * The bundle keys must match those read by the slug, sku and postal code properties; a
         * null sku or postal code is stored as null and read back as null.
         */
        fun newInstance(
            slug: String,
            sku: String?,
            postalCode: String?
        ): ProductPageFragment {
            val fragment = ProductPageFragment()
            fragment.arguments = Bundle().apply {
                putString("SKU", sku)
                putString("SLUG", slug)
                putString("POSTAL_CODE", postalCode)
            }
            return fragment
        }
    }
}
