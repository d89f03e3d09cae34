/*
 * Renders the cart tab and turns user actions in its sub-views into calls on CartViewModel. It
 * observes six LiveData streams in onViewCreated: the main cart state, one-shot action events,
 * product-replacement events, order-details events, recommendations and the showcase carousel.
 * Each emission either swaps between the content, empty and error views or opens a dialog or
 * another screen. The sub-views call back through the listener interfaces this class implements,
 * and nearly every callback forwards straight to the view model, whose next emission redraws the
 * screen. A single loadingDialog reference is shared by every stream, so each new loading or
 * result state first dismisses the previous spinner.
 */
package br.com.qualanix.qualanix.cart.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import designsystem.Strings
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.legacy.cart.analytics.OmniOnboardingTracker
import br.com.qualanix.qualanix.cart.presentation.subscriptionperiods.CartSubscriptionHitchhikeDialog
import br.com.qualanix.qualanix.cart.presentation.subscriptionperiods.CartSubscriptionPeriodsDialog
import br.com.qualanix.qualanix.cart.presentation.views.CartShipmentsView
import br.com.qualanix.qualanix.cart.presentation.views.product.CartProductItemView
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import app.cart.CartItem
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.setDialogTitle
import br.com.qualanix.qualanix.core.extensions.negativeButton
import br.com.qualanix.qualanix.core.extensions.positiveButton
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.core.onboarding.OnboardingData
import br.com.qualanix.qualanix.core.onboarding.OnboardingSheetController
import br.com.qualanix.qualanix.databinding.CartFragmentBinding
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsModal
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutActivity
import br.com.qualanix.tabs.BreedNavigator
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import app.orderdetails.OrderDetailsResponse
import app.cart.state.CartActions
import app.cart.ShippingOptions
import app.cart.Section
import app.core.DialogUtils
import app.cart.CartResponse
import app.orderstatement.OrderStatementTrackingListener
import app.config.AnalyticsEvents
import app.config.RemoteConfigService
import cart.showcase.CartShowcaseViewObject
import header.createSearchHeader
import recommendation.RecommendationListener
import campaigntracking.CartCampaignsTracker
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each interface it implements is handed back to a child view or dialog as `this`, so one fragment
 * receives callbacks from the shipments, product rows, recommendations, replace-product sheet and
 * period picker.
 */
class CartFragment :
    TabbedFragment(),
    CartShipmentsView.PostalCodeListener,
    CartProductItemView.ProductItemListener,
    RecommendationListener,
    CartReplaceProductFragment.ReplaceListener,
    CartSubscriptionPeriodsDialog.PeriodSelectionListener {

    companion object {

        @JvmStatic
        fun newInstance(): CartFragment = CartFragment()
    }

    override fun getLayoutResId(): Int =
        R.layout.cart_fragment

    override fun getTitleResId(): Int =
        R.string.cart_title

    override fun getToolbarMenuResId(): Int = 0

    override val tab: NavigationTab = NavigationTab.CART

    val themeRes: Int
        get() = themeResId

    /**
     * Holds the last value of the subscription switch and is read only when a Checkout event
     * builds the CheckoutActivity intent; it stays false until the switch fires
     * onCheckSubscription.
     */
    private var subscriptionEnabled: Boolean = false

    private var themeResId: Int = 0
    /**
     * At most one progress dialog is tracked; toggleLoading always dismisses it before replacing
     * it, so stale spinners are not left behind.
     */
    private var loadingDialog: AlertDialog? = null

    private val binding: CartFragmentBinding by viewBinding(CartFragmentBinding::bind)

    /**
     * Resolved lazily from Koin on first access; several of these are passed on to child views
     * rather than used here.
     */
    private val cartTracker: CartActions by inject()
    private val onboardingManager: OnboardingSheetController by inject()
    private val shipmentsOnboardingTracker: OmniOnboardingTracker by inject()
    private val recommendationTracker: AnalyticsEvents by inject()
    private val productTracker: CartCampaignsTracker by inject()
    private val recommendationsPresenter: OrderStatementTrackingListener by inject()
    private val itemTracker: RemoteConfigService by inject()
    private val cartNavigator: BreedNavigator by inject()
    private val viewModel: CartViewModel by viewModel()

    /**
     * The cart is reloaded on every resume, so returning from checkout, login or a product page
     * shows fresh data.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadCart()
    }

    /**
     * Dismisses any open spinner so it does not stay attached to a window the user has left.
     */
    override fun onStop() {
        loadingDialog?.dismiss()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second argument is resolved from Koin by the parameter type that createSearchHeader
        // expects.
        binding.headerV2.createSearchHeader(
            this,
            get(),
        )

        // Main screen state: Loading shows the default cart spinner, and the other three states
        // each dismiss it as their first step.
        viewModel.state.observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is CartState.Loading -> toggleLoading(true)
                    is CartState.Error -> showErrorState(
                        message = state.message,
                        retry = state.retry,
                    )
                    is CartState.Loaded -> showCartViews(state.cart)
                    is CartState.Empty -> showEmptyCart()
                }
            }
        )

        // One-shot reactions to a checkout attempt, for example Blocked scrolls to the selected
        // product row and Restricted asks for confirmation before continuing.
        viewModel.actionEvent.observe(
            viewLifecycleOwner,
            { event ->
                when (event) {
                    is CartActionEvent.Blocked -> scrollToSelectedProduct()
                    is CartActionEvent.Unavailable -> showSubscriptionHitchhikeDialog()
                    is CartActionEvent.NotLoggedIn -> startActivity(SsoLoginActivity.createIntent(requireContext()))
                    is CartActionEvent.Restricted -> showUnselectedGiftsMessage()
                    is CartActionEvent.Checkout -> startActivity(
                        CheckoutActivity.createIntent(
                            context,
                            event.checkout,
                            subscriptionEnabled,
                        )
                    )
                }
            }
        )

        // Every replacement event first dismisses the spinner; Loading then reopens it with the
        // replacement message, so the dialog text switches from the cart message to the
        // replacement one.
        viewModel.replaceProductEvent.observe(
            viewLifecycleOwner,
            { state ->
                toggleLoading(false)
                when (state) {
                    CartReplaceProductEvent.Loading -> toggleLoading(true, R.string.replace_product_loading)
                    CartReplaceProductEvent.Empty -> {
                        toggleLoading(false)
                        showInfoErrorDialog(getString(R.string.replace_product_error))
                    }
                    is CartReplaceProductEvent.Products -> {
                        toggleLoading(false)
                        showReplaceProductDialog(
                            delivery = state.deliveryOption,
                            product = state.product,
                            recommendations = state.recommendations,
                        )
                    }
                    is CartReplaceProductEvent.Blocked -> showGiftDetailsDialog(state.details)
                    // NoProducts and Empty differ: Empty shows an error dialog, while NoProducts
                    // shows the informational cart dialog.
                    CartReplaceProductEvent.NoProducts -> showInfoDialog()
                }
            }
        )

        viewModel.orderDetailsEvent.observe(
            viewLifecycleOwner,
            { state ->
                toggleLoading(false)
                // The order-details Error path passes retry = false, so it ends in a plain error
                // dialog rather than the reload prompt.
                when (state) {
                    is CartOrderDetailsEvent.Loading -> toggleLoading(true, R.string.order_details_loading)
                    is CartOrderDetailsEvent.Error -> showErrorState(getString(R.string.order_details_error), false)
                    is CartOrderDetailsEvent.Loaded -> showOrderDetailsModal(state.details)
                }
            }
        )

        // A null response is passed through unchanged; setRecommendations decides how to render
        // it.
        viewModel.recommendations.observe(
            viewLifecycleOwner,
            { response -> bindRecommendations(response) }
        )

        viewModel.showcase.observe(
            viewLifecycleOwner,
            { cart -> bindCartCarousel(cart) }
        )
    }

    override fun onShipmentDetailsRequested(deliveryOption: ShippingOptions) {
        viewModel.onDeliverySelected(deliveryOption)
    }

    /**
     * A postal code request is answered by refreshing the whole cart rather than opening an input
     * here.
     */
    override fun onPostalCodeRequested() {
        viewModel.refreshCart()
    }

    override fun onPostalCodeSubmitted(postalCode: String) {
        viewModel.applyPostalCode(postalCode)
    }

    /**
     * Only the method id and stock locations of the chosen option are sent; the rest of
     * ShippingOptions is not used.
     */
    override fun onDeliveryOptionChanged(deliveryOption: ShippingOptions) {
        viewModel.selectShippingMethod(
            methodId = deliveryOption.shippingMethodId,
            stockLocations = deliveryOption.stockLocations,
        )
    }

    /**
     * The quantity is sent as given, including zero, through the same call that delete and
     * recommendation add use.
     */
    override fun onQuantityChanged(product: CartItem, quantity: Int) {
        viewModel.updateItemQuantity(
            sku = product.sku,
            quantity = quantity,
            // A period only for a row that has one: a one-time row stays one-time.
            storePickupId = product.pickerDefaultPeriod.takeUnless { product.isPeriodEmpty },
        )
    }

    override fun onAddToCart(product: CartItem) {
        val deepLink = product.slug
        // When the item has no slug, the tap does nothing.
        if (deepLink != null) {
            cartNavigator.openProduct(
                slug = deepLink,
                sku = product.sku, isSubscription = false
            )
        }
    }

    /**
     * The period list comes from the product row and is shown in a picker whose confirmation
     * returns through onPeriodConfirmed.
     */
    override fun onPeriodSelected(periods: List<CartSubscriptionPeriodResponse>, product: CartItem) {
        showSubscriptionPeriods(periods, product)
    }

    /**
     * Called by the replace-product sheet; the view model receives both the old and the new SKU.
     */
    override fun onProductReplaced(currentSku: String, selectedSku: String) {
        viewModel.replaceSku(currentSku, selectedSku)
    }

    override fun onGiftSelected(gift: CartItem, isSelected: Boolean) {
        onCartGiftSwitchListener(gift, isSelected)
    }

    /**
     * Deletion is expressed as quantity 0 through updateItemQuantity, without a period argument.
     */
    override fun onDeleteConfirmed(product: CartItem) {
        viewModel.updateItemQuantity(product.sku, 0)
    }

    /**
     * Argument order differs from the listener: days, sku, code here versus days, code, sku
     * received.
     */
    override fun onPeriodConfirmed(days: Int, code: String?, sku: String) {
        viewModel.addSkuToCart(days, sku, code)
    }

    /**
     * Adding from recommendations always requests a quantity of exactly 1.
     */
    override fun onRecommendationAdded(recommendation: RecommendationItemResponse) {
        viewModel.updateItemQuantity(recommendation.sku, 1)
    }

    override fun onRecommendationClicked(
        recommendation: RecommendationItemResponse,
        recommendationIdentifier: String,
        position: Int
    ) {
        // Tracks the tap first, passing the list identifier and the row position, then navigates.
        recommendationTracker.trackProductListTapped(
            recommendationIdentifier,
            recommendation.sku,
            recommendation.name,
            recommendation.brand,
            null,
            recommendation.price,
            position
        )
        // Recommendations always open as non-subscription products.
        cartNavigator.openProduct(
            slug = recommendation.slug,
            sku = recommendation.sku, isSubscription = false,
        )
    }

    /**
     * The trackers and navigator are handed to the carousel so it can log and navigate on its own.
     */
    private fun bindCartCarousel(carousel: CartShowcaseViewObject?) {
        binding.campaignView.setup(
            carousel,
            cartTracker,
            cartNavigator,
            productTracker,
        )
    }

    private fun bindRecommendations(response: RecommendationResponse?) {
        binding.recommendationsView.setRecommendations(
            response,
            this,
            recommendationTracker,
        )
    }

    /**
     * Runs after each cart bind; a cart without shipping onboarding data returns at once.
     */
    private fun registerOnboarding(data: OnboardingData?) {
        data ?: return
        val tip = onboardingManager.shouldShow(data)
        if (tip) {
            // startOnboarding runs before getIsWithOnboarding is read, so the sheet shows only
            // when shouldShow is true and the tracker then reports onboarding.
            shipmentsOnboardingTracker.startOnboarding()

            if (shipmentsOnboardingTracker.getIsWithOnboarding()) {
                onboardingManager.showIfNeeded(
                    parentFragmentManager,
                    data,
                )
            }
        }
    }

    private fun onCartGiftSwitchListener(gift: CartItem, isSelected: Boolean) {
        viewModel.toggleGift(
            gift = gift,
            addToCart = isSelected,
        )
    }

    /**
     * Switch on reloads with tracking, switch off with a plain fetch; the flag is stored first so
     * a later checkout sees the new value.
     */
    private fun onCheckSubscription(isChecked: Boolean) {
        subscriptionEnabled = isChecked
        when {
            isChecked -> viewModel.loadCartAndTrack()
            else -> viewModel.fetchCart()
        }
    }

    /**
     * The period's value is sent as listId and its code as listName.
     */
    private fun onSelectSubscriptionPeriod(period: CartSubscriptionPeriodResponse) {
        viewModel.loadCartAndTrack(
            listId = period.value,
            listName = period.code,
        )
    }

    /**
     * Uses the fragment's class name as the tag and this fragment as the PeriodSelectionListener,
     * preselecting the product's default period.
     */
    private fun showSubscriptionPeriods(periods: List<CartSubscriptionPeriodResponse>, product: CartItem) {
        CartSubscriptionPeriodsDialog(
            periods,
            product.sku,
            product.pickerDefaultPeriod,
            product.periodText,
            this,
        )
            .show(childFragmentManager, CartFragment::class.java.name)
    }

    /**
     * Alerts are rendered at the top of the content, so a non-empty list scrolls there; an empty
     * list leaves the position alone.
     */
    private fun scrollToTopIfNeeded(data: CartResponse) {
        if (data.notificationsAlerts.isNotEmpty()) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Shows content, hides the empty state, then rebinds every section from the same CartResponse
     * on each Loaded emission.
     */
    private fun showCartViews(data: CartResponse) {
        toggleLoading(isLoading = false)
        binding.emptyState.container.visibility = View.GONE
        binding.cartGroupContent.visibility = View.VISIBLE

        // Both switch and period callbacks end in a reload, which emits a new Loaded state and
        // runs this method again.
        binding.subscriptionView.bind(
            response = data,
            switchListener = ::onCheckSubscription,
            periodListener = ::onSelectSubscriptionPeriod,
        )

        binding.warningsView.setNotifications(data.notificationsAlerts)

        binding.productsView.bind(
            orderResponse = data.order,
            paymentPeriods = data.subscription.periods,
            listener = this,
        )
        binding.giftsView.setCartGifts(data.order.gift, ::onCartGiftSwitchListener)
        binding.shipmentsView.bind(data, this)
        binding.couponView.setCoupon(
            coupon = data.order.coupon,
            applyListener = viewModel::applyCoupon,
            removeListener = viewModel::removeCoupon,
        )
        // Whether the see-details link appears comes from remote config; the click is forwarded to
        // the view model, and the modal opens only when orderDetailsEvent reports Loaded.
        binding.orderSummaryView.showItems(
            items = data.getShippingDetails(),
            showSeeDetails = itemTracker.enableCartOrderDetails(),
            listener = { viewModel.onOrderDetailsClicked() }
        )
        binding.checkoutView.bind(
            response = data,
            buttonListener = {
                viewModel.onCheckoutClicked()
            }
        )
        // Runs after warningsView has been given the alerts it may scroll to.
        scrollToTopIfNeeded(data)
        // Set up again on every Loaded state with the current view lifecycle.
        binding.benefitsBar.setup(childFragmentManager, cartTracker, viewLifecycleOwner)
        registerOnboarding(data.shipping?.onboarding)
    }

    private fun showEmptyCart() {
        toggleLoading(isLoading = false)
        binding.cartGroupContent.visibility = View.GONE
        binding.emptyState.container.visibility = View.VISIBLE

        binding.emptyState.actionButton.setOnClickListener(::onEmptyCartButtonClick)
    }

    /**
     * A null message falls back to the generic cart error; retry selects the dialog that can
     * reload instead of the one that only closes.
     */
    private fun showErrorState(message: String?, retry: Boolean) {
        toggleLoading(isLoading = false)
        binding.emptyState.container.visibility = View.GONE
        val errorMessage = message ?: getString(R.string.cart_error_message)
        when {
            retry -> showRetryDialog(errorMessage)
            else -> showInfoErrorDialog(errorMessage)
        }
    }

    private fun showSubscriptionHitchhikeDialog() {
        CartSubscriptionHitchhikeDialog()
            .show(
                childFragmentManager,
                CartFragment::class.java.name,
            )
    }

    /**
     * If the fragment is detached, context is null and no dialog is shown.
     */
    private fun showInfoErrorDialog(message: String) {
        val context = context ?: return
        context.showDialog {
            setDialogTitle(getString(Strings.errorTitle))
            setMessage(message)
            positiveButton(getString(Strings.ok))
        }
    }

    /**
     * The click is tracked before the modal opens; its action button starts the same checkout flow
     * as the main checkout button.
     */
    private fun showOrderDetailsModal(details: OrderDetailsResponse) {
        recommendationsPresenter.trackDetailsClick()

        OrderDetailsModal(details) {
            viewModel.onCheckoutClicked()
        }
            .show(childFragmentManager, null)
    }

    private fun showReplaceProductDialog(
        delivery: ShippingOptions,
        product: CartItem,
        recommendations: CartReplaceProductRecommendationsResponse,
    ) {
        // This fragment is set as target with request code 0; it implements ReplaceListener, whose
        // onProductReplaced forwards both SKUs to the view model.
        val fragment = CartReplaceProductFragment.newInstance(product, recommendations, delivery).apply {
            setTargetFragment(this@CartFragment, 0)
        }
        // Shown on the parent fragment manager, not the child one used by the other dialogs here.
        fragment.show(parentFragmentManager, null)
    }

    /**
     * Try again reloads the cart; go back leaves the cart for the home screen with false passed to
     * openHome.
     */
    private fun showRetryDialog(message: String) {
        val context = context ?: return
        context.showDialog {
            setDialogTitle(getString(Strings.errorTitle))
            setMessage(message)
            positiveButton(getString(Strings.tryAgain)) {
                viewModel.loadCart()
            }
            negativeButton(getString(Strings.goBack)) {
                cartNavigator.openHome(false)
            }
        }
    }

    /**
     * When no product row is selected, nothing scrolls; otherwise the scroll stops at that row's
     * top edge.
     */
    private fun scrollToSelectedProduct() {
        binding.productsView.getSelectedProduct()?.let { viewHolder ->
            binding.scrollView.smoothScrollTo(0, viewHolder.top)
        }
    }

    /**
     * Reuses the gift-details layout with fixed texts; the views are looked up after show()
     * because the dialog content exists only once shown.
     */
    private fun showInfoDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_cart_info)
            .show()
        dialog.findViewById<TextView>(R.id.dialog_title)
            ?.setText(R.string.cart_info_title)
        dialog.findViewById<TextView>(R.id.dialog_message)
            ?.setText(R.string.cart_info_message)
        // Subtitle and item list exist only for gift details, so they are hidden here.
        dialog.findViewById<TextView>(R.id.dialog_subtitle)?.visibility = View.GONE
        dialog.findViewById<ViewGroup>(R.id.dialog_items)?.visibility = View.GONE
        dialog.findViewById<View>(R.id.close_button)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Fills the shared info layout from a Section: title, header as subtitle, one row per item,
     * then the description.
     */
    private fun showGiftDetailsDialog(details: Section) {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_cart_info)
            .show()
        val title = dialog.findViewById<TextView>(R.id.dialog_title)
        val subtitle = dialog.findViewById<TextView>(R.id.dialog_subtitle)
        val container = dialog.findViewById<ViewGroup>(R.id.dialog_items)
        val body = dialog.findViewById<TextView>(R.id.dialog_message)
        val closeButton = dialog.findViewById<View>(R.id.close_button)

        title?.text = details.title
        subtitle?.text = details.header
        // A null item list adds no rows; a Section with three items inflates three gift rows into
        // the container.
        details.items?.forEach { gift ->
            val giftView = dialog.layoutInflater.inflate(R.layout.item_cart_gift, container, false)
            giftView.findViewById<QualaNixImageView>(R.id.gift_image)
                .loadImage(gift.imageUrl)
            giftView.findViewById<TextView>(R.id.gift_name)
                .text = gift.name
            // If the layout lacks the item container, each row is inflated but never added.
            container?.addView(giftView)
        }
        body?.text = details.description

        closeButton?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Proceed starts checkout despite the unselected gifts; cancel only closes the dialog.
     */
    private fun showUnselectedGiftsMessage() {
        val context = context ?: return
        context.showDialog {
            setDialogTitle(getString(R.string.unselected_gifts_title))
            setMessage(getString(R.string.unselected_gifts_message))
            positiveButton(getString(Strings.proceed)) { viewModel.startCheckout() }
            negativeButton(getString(Strings.cancel))
        }
    }

    /**
     * With isLoading false the call only dismisses; with true it replaces any open spinner with
     * one showing messageRes.
     */
    private fun toggleLoading(isLoading: Boolean, messageRes: Int = R.string.cart_loading) {
        loadingDialog?.dismiss()
        if (isLoading) {
            loadingDialog = DialogUtils.showProgressDialog(requireContext(), messageRes)
        }
    }

    /**
     * The clicked view is ignored; the button always leads to the home screen.
     */
    private fun onEmptyCartButtonClick(view: View) {
        cartNavigator.openHome(false)
    }
}
