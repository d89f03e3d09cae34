/*
 * Backs a product detail screen: loadProduct fetches a ProductModel into responseModel, and almost
 * every other public method reads it, so they need a successful load first or the lateinit access
 * throws. The view observes the many LiveData fields, which the methods fill from use case results
 * on viewModelScope. A second model, pendingResponse, holds a copy carrying a promotion choice;
 * when it has a selected promotion with a nonzero id, the cart paths send that promotion's
 * required items instead of the current sku. Shipping lookups by postal code, subscription checks,
 * favorites and back-in-stock requests all resolve the sku through getSelectedVariant.
 */
package br.com.qualanix.product.features.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.product.ProductInteractionTracker
import app.product.mapper.ProductMapper
import app.product.models.ProductModel
import app.product.models.ProductVariantModel
import br.com.qualanix.product.features.data.models.SubscriptionModalContent
import app.product.models.VariantPromotionModel
import app.product.viewobject.ProductImageInfo
import br.com.qualanix.favorites.domain.AddFavoriteUseCase
import br.com.qualanix.favorites.domain.RemoveFavoriteUseCase
import br.com.qualanix.foundation.user.domain.UserNotFoundException
import br.com.qualanix.product.features.data.exceptions.SubscriptionRepetException
import br.com.qualanix.product.features.data.exceptions.UserIsNotCompleteException
import br.com.qualanix.product.features.domain.use_cases.CheckSubscriptionSourceUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductShippingUseCase
import br.com.qualanix.product.features.domain.use_cases.GetProductUseCase
import br.com.qualanix.product.features.domain.use_cases.NotifyInStockAgainUseCase
import br.com.qualanix.product.features.domain.use_cases.PurchaseResult
import br.com.qualanix.product.features.domain.use_cases.PurchaseUseCase
import br.com.qualanix.product.features.domain.use_cases.SubscriptionNotFoundErrorState
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantAvailability
import br.com.qualanix.product.features.presentation.mapper.ProductShippingMapper
import ports.UserLocationPort
import viewobject.ProductViewObject
import domain.result.onFailure
import domain.result.onSuccess
import kotlinx.coroutines.launch
import app.product.models.ProductShippingModel

class ProductViewModel(
    private val getProductUseCase: GetProductUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val checkSubscriptionSourceUseCase: CheckSubscriptionSourceUseCase,
    private val notifyInStockAgainUseCase: NotifyInStockAgainUseCase,
    private val productMapper: ProductMapper,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getProductShippingUseCase: GetProductShippingUseCase,
    private val productShippingMapper: ProductShippingMapper,
    private val updateStorageLocation: UserLocationPort,
    private val productRemoteConfig: ProductSelectionState,
    private val productAnalytics: ProductInteractionTracker,
) : ViewModel() {

    /**
     * Set to false at the start of loadProduct and to true by load failures and by subscription
     * errors with no dedicated event.
     */
    val errorState = MutableLiveData<Boolean>()
    /**
     * Set true before each remote call and false after it, whether the call succeeded or failed.
     */
    val loadingState = MutableLiveData<Boolean>()

    val shippingMethods = MutableLiveData<List<ProductViewObject?>>()
    val variantUpdated = MutableLiveData<Unit>()
    val variantAvailabilityError = MutableLiveData<Pair<String, String>>()
    val postalCodeError = MutableLiveData<String>()
    val shippingMessage: MutableLiveData<ProductViewObject> = MutableLiveData()
    val userNotFoundEvent = MutableLiveData<Unit>()
    val userIncompleteEvent = MutableLiveData<Unit>()
    val subscriptionRepetEvent = MutableLiveData<Unit>()

    val priceUpdate = MutableLiveData<Pair<ProductVariantModel, Float>>()
    val subscriptionResult = MutableLiveData<PurchaseResult.PerformProductDetailRepet>()
    val subscriptionModalState = MutableLiveData<Triple<ProductVariantModel, String, SubscriptionModalContent>>()
    val cartUpdateEvent = MutableLiveData<Unit>()
    val stockNotifyEvent = MutableLiveData<Unit>()
    val variantDetails = MutableLiveData<Triple<String, String, ProductVariantModel>>()
    val addToCartEvent = MutableLiveData<Pair<String, ProductVariantModel>>()
    val subscribedCartEvent = MutableLiveData<Pair<String, ProductVariantModel>>()
    val variantPriceState = MutableLiveData<Triple<String, String, Double>>()
    val subscriptionPriceState = MutableLiveData<Triple<String, String, Double>>()
    val subscriptionPriceEvent = MutableLiveData<Triple<String, String, Double>>()
    val variantSelectionEvent = MutableLiveData<Pair<Boolean, ProductVariantModel>>()

    /**
     * The current product; variant selection and favorite changes replace it with an updated copy
     * rather than editing it in place.
     */
    lateinit var responseModel: ProductModel
    /**
     * Holds the promotion choice; cleared by selectVariant(0), selectVariantBySku and
     * consultVariantAvailability, and read by getVariantReferences when building cart items.
     */
    private var pendingResponse: ProductModel? = null

    var selectedPostalCode: String? = null
    /**
     * Read by requiresShippingCheck, fetchShippingMethods and showShippingOptions, where it makes
     * PARTIAL-availability variants eligible for shipping display.
     */
    var subscribed = false

    fun addProductToCartFromSelection() {
        // The price event is sent only when the brand name is among productRemoteConfig.options.
        if (responseModel.brand.name.containsSku()) {
            val variant = responseModel.getSelectedVariant()
            subscriptionPriceEvent.value = Triple(variant.sku, variant.name, variant.price)
        }

        // If the pending promotion requires sku "A" twice, items is {"A": 2}; with no such
        // promotion it is {currentSku: 1}.
        val items = getVariantReferences() ?: mapOf(getCurrentSku() to 1)
        addProductToCart(items)
    }

    private fun addProductToCart(items: Map<String, Int>) {
        // The purchase result is not read, so this method posts no event on success or failure.
        viewModelScope.launch { purchaseUseCase(items) }
    }

    private fun trackProductView(product: ProductModel) {
        // Called once per successful load with the product's slug and sku.
        productAnalytics.trackWishlistAdd(product.slug, product.sku)
    }

    private fun emitVariantSelection(trigger: Boolean, variant: ProductVariantModel) {
        variantSelectionEvent.value = Pair(trigger, variant)
    }

    fun addSubscribedProductToCart() {
        viewModelScope.launch {
            val profile = responseModel.profile
            // A null profile counts as neither a repet subscriber nor a subscription holder.
            val params = CheckSubscriptionSourceUseCase.Params(
                getCurrentSku(),
                profile?.isRepetSubscriber ?: false,
                profile?.hasSubscription ?: false
            )

            // Each failure type goes through handleSubscriptionError; each success case of the
            // returned PurchaseResult drives a different screen event.
            checkSubscriptionSourceUseCase(params)
                .onFailure { handleSubscriptionError(it) }
                .onSuccess { result ->
                    when (result) {
                        is PurchaseResult.PerformProductDetailRepet -> {
                            subscriptionResult.value = result
                            val variant = responseModel.getSelectedVariant()
                            subscribedCartEvent.value = Pair(responseModel.brand.name, variant)
                        }
                        is PurchaseResult.PerformSubscriptionHitchhike -> handleAvailability(result)
                    }
                }
        }
    }

    private fun handleSubscriptionError(error: Throwable) {
        // Maps known failures to their own events; a missing subscription opens the subscription
        // modal instead of reporting an error, and every other failure sets errorState.
        when (error) {
            is UserNotFoundException -> userNotFoundEvent.value = Unit
            is UserIsNotCompleteException -> userIncompleteEvent.value = Unit
            is SubscriptionNotFoundErrorState -> showSubscriptionModal()
            is SubscriptionRepetException.SubscriptionRepetSuspendingException ->
                subscriptionRepetEvent.value = Unit
            is SubscriptionRepetException.SubscriptionRepetHttpHandleException ->
                errorState.value = true

            else -> errorState.value = true
        }
    }

    fun selectVariant(selectedItemIndex: Int) {
        // Index 0 drops the promotion choice and redraws from the unmodified responseModel. The
        // index is matched against promotion ids, not list positions.
        if (selectedItemIndex == 0) {
            pendingResponse = null
            refreshShippingState(responseModel)
            return
        }
        selectVariantByIndex(selectedItemIndex)
    }

    private fun selectVariantByIndex(selectedItemIndex: Int) {
        // All changes go to the copy, so responseModel keeps the prices it was loaded with.
        val currentCopy = responseModel.copy()
        pendingResponse = currentCopy

        val selectedVariant = currentCopy.getSelectedVariant().copy()
        val selectedPromotion = selectedVariant.promotions?.find {
            // With no promotion of that id, the fresh copy stays pending but nothing is redrawn
            // and variantUpdated is not posted.
            it.id == selectedItemIndex
        } ?: return
        selectedVariant.copyVariantFields(selectedPromotion)
    }

    private fun updateSubscriptionFlag(subscribed: Boolean) {
        val updatedResponse = responseModel.copy()
        // Marks the variant whose sku matches the current selection, then swaps the whole model.
        updatedResponse.variants.find { it.sku == getCurrentSku() }?.isFavorited = subscribed
        responseModel = updatedResponse

        // cartUpdateEvent is posted for both adding and removing, addToCartEvent only for adding.
        cartUpdateEvent.value = Unit
        val selectedVariant = responseModel.getSelectedVariant()
        if (subscribed) {
            addToCartEvent.value = Pair(responseModel.brand.name, selectedVariant)
        }
    }

    private fun loadShippingMethods(postalCode: String?) {
        // With a postal code, a failed shipping lookup falls back to the general delivery message;
        // without one the delivery message is shown directly.
        postalCode?.let { fetchShippingMethods(it) { updateShippingMessage() } } ?: updateShippingMessage()
    }

    private fun savePostalCode(postalCode: String, shipping: ProductShippingModel) {
        // The code is persisted through the port and kept in selectedPostalCode, so later
        // refreshes repeat the lookup for it.
        updateStorageLocation.savePostalCode(postalCode)
        selectedPostalCode = postalCode
        showShippingOptions(postalCode, shipping)
    }

    private fun updateShippingMessage() {
        shippingMessage.value = productShippingMapper.toDeliveryOptions(responseModel.delivery)
    }

    private fun refreshShippingState(product: ProductModel) {
        shippingMethods.value = productMapper.toProductDetails(product)
        // Shipping is fetched only for variants that qualify, and only when a postal code has
        // already been saved.
        if (requiresShippingCheck(product)) {
            loadShippingMethods(selectedPostalCode)
        }
    }

    private fun requiresShippingCheck(product: ProductModel): Boolean {
        val variant = product.getSelectedVariant()
        val availability = ProductVariantAvailability.fromKey(variant.availability)

        // discontinued must equal false and the variant be in stock; otherwise a PARTIAL variant
        // still qualifies while subscribed is true.
        return (variant.discontinued == false && variant.inStock) ||
                (availability == ProductVariantAvailability.PARTIAL && subscribed)
    }

    private fun ProductVariantModel.copyVariantFields(promotion: VariantPromotionModel) {
        // Overwrites every price and discount field with the promotion's values before marking the
        // promotion selected.
        price = promotion.price
        subscriberPrice = promotion.subscriberPrice
        displayPrice = promotion.displayPrice
        displaySubscriberPrice = promotion.displaySubscriberPrice
        displayListPrice = promotion.displayListPrice
        displaySubscriberListPrice = promotion.displaySubscriberListPrice
        subscriberDiscountPercentage = promotion.subscriberDiscountPercentage
        discountPercentage = promotion.discountPercentage
        displayPricePerUnity = promotion.displayPricePerUnity
        updateVariantOptions(promotion)
    }

    private fun ProductVariantModel.updateVariantOptions(selectedPromotion: VariantPromotionModel) {
        // Afterwards only the promotion whose id matches the chosen one has isSelected set.
        promotions = promotions?.map { promotion ->
            promotion.copy(isSelected = selectedPromotion.id == promotion.id)
        }
        replaceVariant(this)
    }

    fun consultVariantAvailability(postalCode: String, variantSku: String) {
        loadingState.value = true

        viewModelScope.launch {
            // Choosing a variant this way drops any promotion choice first, so the cart falls back
            // to the new sku.
            pendingResponse = null
            val updatedResponse = responseModel.copy()
            updatedResponse.variants.forEach {
                // An unknown sku leaves no variant selected, and getSelectedVariant then falls
                // back to the first variant.
                it.isSelected = it.sku == variantSku
            }
            responseModel = updatedResponse

            // getCurrentSku already reflects the new selection because responseModel was replaced
            // above.
            val params = GetProductShippingUseCase.Params(getCurrentSku(), postalCode)
            getProductShippingUseCase(params)
                .onSuccess { shipping ->
                    shippingMethods.value = productMapper.toProductDetails(
                        responseModel,
                        shipping.hasStockAvailable
                    )
                    savePostalCode(postalCode, shipping)
                    emitVariantSelection(true, responseModel.getSelectedVariant())
                }
                .onFailure { variantAvailabilityError.value = Pair(postalCode, variantSku) }

            loadingState.value = false
        }
    }

    // Puts the updated variant into the pending copy and refreshes the screen from it
    private fun replaceVariant(updatedVariant: ProductVariantModel) {
        // Without a pending copy only variantUpdated is posted. With one, the variant with the
        // same sku is replaced and the screen is rebuilt from the copy, not from responseModel.
        pendingResponse?.let { pending ->
            val index = pending.variants.indexOfFirst { it.sku == updatedVariant.sku }
            pending.variants = pending.variants.toMutableList().apply {
                set(index, updatedVariant)
            }
            refreshShippingState(pending)
        }

        variantUpdated.value = Unit
    }

    fun toggleFavorite(subscribed: Boolean) {
        // The argument here shadows the subscribed property; true adds a favorite and false
        // removes it.
        if (subscribed) addFavoriteItem() else removeFavoriteItem()
    }

    fun selectVariantBySku(variantSku: String) {
        // Runs synchronously, so both loadingState values are posted within one call.
        loadingState.value = true
        pendingResponse = null

        responseModel = responseModel.copy().apply {
            variants.forEach { it.isSelected = it.sku == variantSku }
        }
        emitVariantSelection(true, responseModel.getSelectedVariant())
        refreshShippingState(responseModel)
        loadingState.value = false
    }

    fun scheduleNotifyInStockAgain() {
        // The sku is read before launching, so a later selection change does not alter which
        // variant is requested.
        val selectedVariant = responseModel.getSelectedVariant()

        viewModelScope.launch {
            notifyInStockAgainUseCase(selectedVariant.sku)
                .onSuccess { stockNotifyEvent.value = Unit }
                .onFailure { error ->
                    if (error is UserNotFoundException) {
                        userNotFoundEvent.value = Unit
                    }
                }
        }
    }

    fun showSubscriptionModal() {
        val selectedVariant = responseModel.getSelectedVariant()
        // The URL comes from the first image of the first ProductImageInfo entry in
        // shippingMethods; if any step is missing the modal gets an empty string.
        val imageUrl = shippingMethods.value
            ?.filterIsInstance<ProductImageInfo>()
            ?.firstOrNull()
            ?.productImages
            ?.firstOrNull()
            ?.url
            .orEmpty()

        subscriptionModalState.value = Triple(
            selectedVariant,
            imageUrl,
            responseModel.subscription
        )
    }

    private fun updateVariantEvents(product: ProductModel) {
        val selectedVariant = product.getSelectedVariant()
        // Posts the brand, category and selected variant, then its sku, name and price.
        variantDetails.value = Triple(product.brand.name, product.category, selectedVariant)
        variantPriceState.value = Triple(selectedVariant.sku, selectedVariant.name, selectedVariant.price)

        // The subscription price state is posted only for brands listed in
        // productRemoteConfig.options.
        if (product.brand.name.containsSku()) {
            subscriptionPriceState.value = Triple(selectedVariant.sku, selectedVariant.name, selectedVariant.price)
        }
    }

    fun setResponseModelFromCopy(copy: ProductModel?) {
        // Stores the given model as the pending copy; passing null makes the cart fall back to the
        // current sku.
        pendingResponse = copy
    }

    fun updateSkuReferences(skus: List<String>) {
        // Skus ["A", "B"] with a pending promotion requiring A three times give {"A": 3, "B": 1},
        // because promotion amounts overwrite the default of 1.
        val expanded = skus.associateWith { 1 }.toMutableMap()
        getVariantReferences()?.forEach { (key, value) -> expanded[key] = value }
        addProductToCart(expanded)
    }

    // Items required by the selected promotion of the pending copy, keyed by sku
    private fun getVariantReferences(): Map<String, Int>? {
        // Returns null when nothing is pending, when the selected variant has no promotions, or
        // when no promotion with a nonzero id is selected.
        val pending = pendingResponse ?: return null
        return pending.getSelectedVariant().promotions
            ?.find { it.isSelected && it.id != 0 }
            ?.requiredItems
            ?.associate { it.sku to it.amount }
    }

    fun getCurrentSku(): String = responseModel.getSelectedVariant().sku

    fun checkShipping(postalCode: String) {
        loadingState.value = true
        // A failed lookup posts the entered postal code to postalCodeError; a successful one goes
        // through savePostalCode.
        fetchShippingMethods(postalCode) { postalCodeError.value = postalCode }
    }

    private fun fetchShippingMethods(postalCode: String, onError: () -> Unit) {
        viewModelScope.launch {
            val params = GetProductShippingUseCase.Params(getCurrentSku(), postalCode)
            getProductShippingUseCase(params)
                .onFailure { onError() }
                .onSuccess { shipping ->
                    if (subscribed) {
                        // Unlike getSelectedVariant, this has no fallback to the first variant, so
                        // with nothing selected the details are not rebuilt.
                        val selectedVariant = responseModel.variants.find { it.isSelected }

                        if (selectedVariant != null &&
                            ProductVariantAvailability.fromKey(selectedVariant.availability) == ProductVariantAvailability.PARTIAL
                        ) {
                            // The product details are rebuilt with the lookup's stock flag only
                            // for subscribed users viewing a PARTIAL variant.
                            shippingMethods.value = productMapper.toProductDetails(
                                responseModel,
                                shipping.hasStockAvailable
                            )
                        }
                    }

                    savePostalCode(postalCode, shipping)
                }
            // Runs after either outcome, so loading also ends when the lookup fails.
            loadingState.value = false
        }
    }

    fun loadProduct(slug: String, sku: String?) {
        errorState.value = false
        loadingState.value = true
        viewModelScope.launch {
            val params = GetProductUseCase.Params(slug, sku)
            getProductUseCase(params)
                .onSuccess { product ->
                    responseModel = product
                    refreshShippingState(product)
                    updateVariantEvents(product)
                    trackProductView(product)
                    // The initial load posts false; user-driven selection paths post true.
                    emitVariantSelection(false, product.getSelectedVariant())
                }
                .onFailure { errorState.value = true }
            loadingState.value = false
        }
    }

    /**
     * Membership test of this string in productRemoteConfig.options.
     */
    private fun String.containsSku(): Boolean = productRemoteConfig.options.contains(this)

    private fun showShippingOptions(postalCode: String, shipping: ProductShippingModel) {
        // For example, a subscribed user on a PARTIAL variant whose lookup reports no stock gets
        // no shipping options.
        if (requiresShippingCheck(responseModel) && (shipping.hasStockAvailable || !subscribed)) {
            shippingMessage.value = productShippingMapper.toShippingOptions(shipping, postalCode)
        }
    }

    private fun handleAvailability(result: PurchaseResult.PerformSubscriptionHitchhike) {
        // A non-empty response posts the selected variant with the product's average, using 0 when
        // no average exists; an empty one opens the subscription modal.
        if (result.response.isNotEmpty()) {
            val variant = responseModel.getSelectedVariant()
            val price = responseModel.average?.average?.toFloat() ?: 0f
            priceUpdate.value = Pair(variant, price)
        } else {
            showSubscriptionModal()
        }
    }

    private fun removeFavoriteItem() {
        viewModelScope.launch {
            // A failed removal posts no event.
            removeFavoriteUseCase(getCurrentSku())
                .onSuccess { updateSubscriptionFlag(false) }
        }
    }

    private fun addFavoriteItem() {
        viewModelScope.launch {
            addFavoriteUseCase(getCurrentSku())
                .onSuccess { updateSubscriptionFlag(true) }
                .onFailure { error ->
                    if (error is UserNotFoundException) userNotFoundEvent.value = Unit
                }
        }
    }

    /**
     * Returns the first selected variant, or the first variant when none is selected; an empty
     * variant list makes first() throw NoSuchElementException.
     */
    private fun ProductModel.getSelectedVariant() =
        variants.find { it.isSelected } ?: variants.first()
}
