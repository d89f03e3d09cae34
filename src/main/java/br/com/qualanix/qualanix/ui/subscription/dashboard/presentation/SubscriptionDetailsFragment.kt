/*
 * Shows the details of a single subscription and turns presenter callbacks into view changes,
 * dialogs and screen launches. newInstance stores the subscription id in the arguments.
 * onViewCreated wires the listeners, then builds a SubscriptionPresenterImpl from those arguments,
 * which calls back into this fragment through SubscriptionDashboardView. User actions from the
 * item adapter, the panel view, buttons and dialogs flow back into the presenter. Results from the
 * address, credit card, retention and buy-now screens come back through onActivityResult, keyed by
 * the request codes in the companion object.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation

import app.analytics.CheckoutAnalytics
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.databinding.FragmentSubscriptionDetailsBinding
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now.SubscriptionBuyNowActivity
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import br.com.qualanix.qualanix.refactor.ui.subscription.detail.SubscriptionCreditCardActivity
import br.com.qualanix.qualanix.refactor.ui.subscription.retention.SubscriptionRetentionFlowActivity
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.adapter.SubscriptionSectionAdapter
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view.NumberPickerDialog
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view.SubscriptionPanelView
import br.com.qualanix.qualanix.utils.WeakViewRunnable
import cart.CartRepository
import app.theme.CrashReporter
import subscription.dashboard.presenter.DashboardPresenterImpl
import deeplink.DeepLinkNavigator
import details.DetailsPresenterImpl
import app.core.DialogUtils
import subscription.gifts.ChoosableGiftsFragment
import input.InputDialog
import app.subscription.details.OrderStatusModel
import app.subscription.details.SubscriptionDetailsAddress
import app.subscription.details.SubscriptionItemModel
import app.subscription.details.SubscriptionPeriodModel
import app.subscription.details.SubscriptionSectionModel
import app.subscription.details.SubscriptionSummaryModel
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import presenter.SubscriptionPresenter
import subscription3.SubscriptionPresenterImpl
import scroll.showScrollHint
import app.config.AnalyticsEvents
import viewbinding.viewBinding
import java.util.Calendar
import common.R as CommonR
import design.R as DesignR

class SubscriptionDetailsFragment :
    AbstractFragment(),
    SubscriptionDashboardView,
    SubscriptionPanelView.SubscriptionPanelListener {

    /**
     * Koin injects these lazily, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val cartRepository: CartRepository by inject()
    private val checkoutAnalytics: CheckoutAnalytics by inject()
    private val analyticsEvents: AnalyticsEvents by inject()
    private val deepLinkNavigator: DeepLinkNavigator by inject()
    private val userSessionManager: UserSessionManager by inject()
    private val navigationRouter: NavigationRouter by inject()

    /**
     * Assigned in onCreate, so any access before onCreate throws. The same sheet instance survives
     * view recreation, because onCreate runs once per fragment instance.
     */
    lateinit var giftSubscriptionDialog: ChoosableGiftsFragment

    /**
     * Created on first access in setupViews and kept across view recreation. Its three callbacks
     * forward delete, hitchhike and quantity changes from the item rows to the presenter, with
     * null values passed through unchanged.
     */
    private val adapter by lazy {
        SubscriptionSectionAdapter({ sku: String?, id: Long? ->
            deleteItemId(sku, id)
        }, { hitchhike: Boolean?, sku: String?, id: Long? ->
            updatedHitchhike(hitchhike, sku, id)
        }, { quantity: Int?, sku: String?, id: Long? ->
            updatedQuantity(quantity, sku, id)
        })
    }

    /**
     * Valid only while the fragment has a view. Callbacks that reach it after onDestroyView would
     * fail, which is why the delayed runnables are removed there.
     */
    private val binding: FragmentSubscriptionDetailsBinding by viewBinding(FragmentSubscriptionDetailsBinding::bind)

    /**
     * Kept so showUpdating can dismiss the dialog that hideUpdating last opened.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * Stays null when the fragment has no arguments. Every call goes through ?., so in that case
     * taps and callbacks simply do nothing.
     */
    private var presenter: SubscriptionPresenter? = null
    /**
     * Defaults to 0 until setupSubscription reads the argument. It is handed to the gifts sheet
     * before that sheet is shown.
     */
    private var subscriptionId: Long = 0
    /**
     * Replaced on every showGiftOptions call with a copy of the gift list, or set to null when
     * that list is null.
     */
    private var gifts: Array<ChoosableGiftList?>? = null
    /**
     * Points at the quantity text of the gift row currently being built in showGiftOptions. The
     * setQuantity helpers act only on this view and do nothing while it is null.
     */
    private var quantityView: TextView? = null

    /**
     * Runs the delayed scroll and footer runnables. onDestroyView removes both so none of them
     * runs against a destroyed binding.
     */
    private val handler = Handler()

    /**
     * Builds the presenter only when arguments exist, combining a dashboard presenter that reports
     * to this view, a details presenter over the cart repository, and the session manager.
     * onViewCreated calls it after setupViews, which is fine because the listeners resolve
     * presenter only when tapped.
     */
    private fun setupSubscription() {
        val args = this.arguments
        if (args != null) {
            // getLong returns 0 when the key is missing, so a fragment not built through
            // newInstance works with id 0.
            this.subscriptionId = args.getLong(ARG_SUBSCRIPTION_ID)
            presenter = SubscriptionPresenterImpl(
                DashboardPresenterImpl(this),
                DetailsPresenterImpl(cartRepository),
                userSessionManager
            )
            // Reads the same argument again, so the presenter and the subscriptionId field always
            // hold the same value.
            presenter?.setSubscriptionId(args.getLong(ARG_SUBSCRIPTION_ID))
        }
    }

    private fun setupViews() {
        // The app bar gets a title and a back button before the click listeners are set.
        binding.appBar.withTitle(R.string.subscription_details_title).withBackButton().build()
        binding.review.btnDeliveryWindow.setOnClickListener {
            presenter?.showDeliveryWindow()
        }
        binding.benefits.btnInfo.setOnClickListener {
            AlertDialog.Builder(requireContext()).v(R.layout.dialog_subscription_benefits)
                .p(DesignR.string.ok, null)
                .x()
        }
        // Nested scrolling is turned off so the item list scrolls together with the outer
        // NestedScrollView instead of on its own.
        binding.plan.rvItems.setLayoutManager(LinearLayoutManager(context))
        binding.plan.rvItems.setHasFixedSize(true)
        binding.plan.rvItems.setItemAnimator(DefaultItemAnimator())
        binding.plan.rvItems.setAdapter(this.adapter)
        binding.plan.rvItems.setNestedScrollingEnabled(false)
        binding.header.btnRetry.setOnClickListener {
            presenter?.retryLoad()
        }
        binding.header.btnOpenDetails.setOnClickListener {
            presenter?.openDetails()
        }
        binding.header.btnSkipDelivery.setOnClickListener {
            presenter?.skipDelivery()
        }
        binding.fab.setOnClickListener {
            presenter?.reloadView()
        }
        binding.fab.m()
        // Picks the floating button call from the auto-renew state and the scroll direction. When
        // auto-renew is true, scrolling down (for example scrollY 300 against oldScrollY 250)
        // calls m and scrolling up calls t. When it is false, m is called regardless of direction.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val isAutoRenew = presenter?.isAutoRenew()
            if (isAutoRenew != null) {
                if (isAutoRenew) {
                    if (scrollY > oldScrollY) {
                        binding.fab.m()
                    } else {
                        binding.fab.t()
                    }
                } else {
                    binding.fab.m()
                }
            }
            // A null result also covers a missing presenter, so without a presenter the button
            // always gets m.
            if (isAutoRenew == null) {
                binding.fab.m()
            }
        })
    }

    /**
     * The container is passed only to supply layout params. attachToRoot is false, so the caller
     * must add the view itself.
     */
    private fun inflateGiftView(): View {
        return LayoutInflater.from(context)
            .inflate(DesignR.layout.item_gift, binding.summary.llContainerGift, false)
    }

    /**
     * A null view, or a layout without tv_quantity, makes the cast to a non-null TextView throw.
     */
    private fun findQuantityText(view: View?): TextView {
        return view?.findViewById<TextView?>(DesignR.id.tv_quantity) as TextView
    }

    /**
     * Opens the product page first and then logs the list tap with the product fields and its
     * position in the list.
     */
    private fun trackRecommendationTap(
        response: RecommendationItemResponse,
        listName: String,
        position: Int
    ) {
        navigationRouter.toProduct(response.slug, response.sku, false)
        analyticsEvents.trackProductListTapped(
            listName,
            response.sku,
            response.name,
            response.brand,
            response.shortName,
            response.price,
            position
        )
    }

    /**
     * The 400 ms delay goes through the shared handler, so onDestroyView can cancel it.
     */
    private fun scheduleScrollToTop() {
        handler.postDelayed(scrollToTopRunnable, 400L)
    }

    /**
     * Runs 400 ms after scheduleScrollToTop and reads the binding at that moment, so it must not
     * outlive the view.
     */
    private val scrollToTopRunnable = Runnable {
        binding.scrollView.p(0)
        binding.scrollView.q(33)
        binding.scrollView.P(0, 0)
    }

    /**
     * Shows the scroll hint, then posts a WeakViewRunnable holding the hint and scroll view on the
     * hint view 3000 ms later. Because that post is on the view rather than on the handler,
     * onDestroyView does not remove it.
     */
    private val footerRunnable = Runnable {
        val scrollView = binding.scrollView
        scrollView.showScrollHint()
        binding.shipping.scrollHint.setVisibility(View.VISIBLE)
        binding.shipping.scrollHint.postDelayed(
            WeakViewRunnable(
                binding.shipping.scrollHint,
                scrollView
            ), 3000L
        )
    }

    private fun loadGiftImage(url: String, view: View) {}

    /**
     * Does nothing when no gift row is being built.
     */
    private fun setQuantityText(text: String) {
        val quantityText = quantityView
        if (quantityText != null) {
            quantityText.setText(text)
        }
    }

    private fun setQuantityVisible(visible: Boolean) {
        val quantityText = quantityView
        if (quantityText != null) {
            setVisible(quantityText, visible)
        }
    }

    /**
     * On confirm, the text currently in the input is sent to presenter.changeName. Cancelling
     * sends nothing.
     */
    private fun showNameDialog(name: String) {
        val context = context
        val inputDialog = InputDialog(context, name)
        inputDialog.setInputType(8192)
        inputDialog.setTitle(R.string.subscription_name_dialog_title)
        // The input is read when the button is pressed, not when the dialog opens, so it reflects
        // the user's edits.
        inputDialog.setConfirmButton(context, { dialog, button ->
            presenter?.changeName(inputDialog.getInputText())
        })
        inputDialog.show()
    }

    /**
     * Does nothing when the fragment is detached. Otherwise the chosen period id goes straight to
     * presenter.selectPeriod, and selectedId marks the preselected entry.
     */
    private fun showPeriodPicker(selectedId: Int, periods: List<SubscriptionPeriodModel>?) {
        val context = getContext()
        if (context != null) {
            NumberPickerDialog.create(context)
                .setTitle(R.string.subscription_period_title)
                .setItems(periods)
                .setSelectedId(selectedId)
                .show({ selected: Int ->
                    presenter?.selectPeriod(selected)
                })
        }
    }

    /**
     * Shows the fixed subscription message as a toast on the hosting activity.
     */
    private fun showToastMessage() {
        DialogUtils.showToast(
            getActivity(),
            getResources().getString(R.string.subscription_message)
        )
    }

    /**
     * Logs the banner tap with the sku before asking the presenter to add the product, so the
     * event is recorded even if adding fails.
     */
    private fun addProductFromRecommendation(sku: String) {
        checkoutAnalytics.trackBannerTap(
            "subscription",
            "add_product_from_recommendation",
            sku
        )
        presenter?.addRecommendedProduct(sku)
    }

    /**
     * The three handlers below are the adapter's callbacks and forward their arguments to the
     * presenter as received.
     */
    private fun deleteItemId(sku: String?, id: Long?) {
        presenter?.removeSku(sku, id)
    }

    private fun updatedHitchhike(hitchhike: Boolean?, sku: String?, id: Long?) {
        presenter?.setSkuBehavior(hitchhike, sku, id)
    }

    private fun updatedQuantity(quantity: Int?, sku: String?, id: Long?) {
        presenter?.changeSkuQuantity(quantity, sku, id)
    }

    /**
     * The message is formatted into the error text resource, and nothing is shown while the
     * fragment is detached.
     */
    override fun showError(message: String?) {
        val context = context
        if (context != null) {
            DialogUtils.showAlertDialog(
                context,
                getResources().getString(R.string.subscription_error_title),
                getResources().getString(R.string.subscription_error_message, message)
            )
        }
    }

    /**
     * Shows the first card in its unavailable state: title and message visible with the
     * unavailable texts, and the close button, gift title, gift container and divider hidden.
     */
    override fun showLoading() {
        binding.cardOne.setVisibility(View.VISIBLE)
        binding.summary.tvOrderTitle.setVisibility(View.VISIBLE)
        binding.summary.tvOrderMessage.setVisibility(View.VISIBLE)
        val btnOrderClose = binding.summary.btnOrderClose
        setVisible(btnOrderClose, false)
        val tvOrderGiftTitle = binding.summary.tvOrderGiftTitle
        setVisible(tvOrderGiftTitle, false)
        val llContainerGift = binding.summary.llContainerGift
        setVisible(llContainerGift, false)
        val divider = binding.summary.divider
        setVisible(divider, false)
        binding.summary.tvOrderTitle.setText(R.string.subscription_order_unavailable_title)
        binding.summary.tvOrderMessage.setText(R.string.subscription_order_unavailable_message)
    }

    /**
     * Hides the highlight text that openUrl fills.
     */
    override fun hideLoading() {
        binding.shipping.tvHighlight.setVisibility(View.GONE)
    }

    /**
     * A null subtitle leaves the current text in place.
     */
    override fun showSubtitle(subtitle: String?) {
        if (subtitle != null) {
            binding.review.tvSubtitle.setText(subtitle)
        }
    }

    /**
     * Non-empty choosable gifts open the gifts sheet, and the isAdded check stops the same sheet
     * from being added twice. A null or empty list opens the buy-now screen with an empty
     * ChoosableGiftsUpdate. The analytics event is sent in both cases.
     */
    override fun showSubscriptionDetails(item: SubscriptionModel) {
        val collection = item.getChoosableGift()
        if (collection != null && collection.isNotEmpty()) {
            if (!giftSubscriptionDialog.isAdded) {
                giftSubscriptionDialog.setSubscriptionId(subscriptionId)
                // The gift list is read again from the model rather than reused from the
                // collection checked above.
                giftSubscriptionDialog.setGifts(item.getChoosableGift())
                giftSubscriptionDialog.setSubscription(item)
                giftSubscriptionDialog.c3(
                    requireActivity().getSupportFragmentManager(),
                    getActivity()?.getLocalClassName()
                )
            }
        } else {
            // Started for REQUEST_BUY_NOW, so an OK result leads onActivityResult to call
            // presenter.startLoading.
            startActivityForResult(
                SubscriptionBuyNowActivity.createIntent(
                    context,
                    item,
                    ChoosableGiftsUpdate()
                ), REQUEST_BUY_NOW
            )
        }
        checkoutAnalytics.trackBannerTap(
            "subscription",
            "place order now",
            "open confirmation"
        )
    }

    /**
     * Shows the empty-address text in the address field of the footer.
     */
    override fun showEmptyState() {
        binding.footer.fieldAddress.setValue(getResources().getString(R.string.subscription_address_empty))
    }

    override fun showRetryButton() {
        // Posted to the main looper, so the back press runs after the current callback returns.
        // requireActivity throws if the fragment has been detached by then.
        Handler(Looper.getMainLooper()).post(Runnable { requireActivity().onBackPressed() })
    }

    /**
     * The panel's bottom, left and right taps are handled here because showQuantityDialog and
     * hideCancelDialog register this fragment as the panel listener.
     */
    override fun onBottomAreaTapped() {
        presenter?.retryLoad()
    }

    /**
     * Shows an alert dialog built from the alert title and the message formatted into the alert
     * text, and only while a context exists.
     */
    override fun showToast(message: String?) {
        if (context != null) {
            DialogUtils.showAlertDialog(
                context,
                getResources().getString(R.string.subscription_alert_title),
                getResources().getString(R.string.subscription_alert_message, message)
            )
        }
    }

    override fun navigateBack() {
        binding.benefits.priceChangeView.setVisibility(View.GONE)
    }

    /**
     * Fills the panel with the current and total counts and their texts, registers this fragment
     * as listener, and makes the panel visible.
     */
    override fun showQuantityDialog(
        current: Int,
        total: Int,
        title: String?,
        subtitle: String?
    ) {
        val subscriptionPanel = binding.shipping.panelView
        subscriptionPanel.setData(current, total, title, subtitle, this)
        subscriptionPanel.setVisibility(View.VISIBLE)
    }

    /**
     * Shows a confirmation-message alert with no title and no action attached.
     */
    override fun clearCart() {
        val context = context
        if (context != null) {
            DialogUtils.showAlertDialog(
                context,
                null,
                getResources().getString(R.string.subscription_confirm_message)
            )
        }
    }

    /**
     * A null model passes null into both the date formatting and the status label.
     */
    override fun showPaymentMethod(orderStatusModel: OrderStatusModel?) {
        if (context != null) {
            binding.cardTwo.setVisibility(View.VISIBLE)
            binding.actions.tvDate.setText(DateUtils.formatIsoToBrazil(orderStatusModel?.orderId))
            binding.actions.tvStatus.setText(orderStatusModel?.statusLabel)
            binding.cardTwo.setOnClickListener {
            }
            binding.actions.btnAction.setOnClickListener {
            }
        }
    }

    /**
     * Started for REQUEST_RETENTION, so an OK result leads presenter.markRefreshPending to run.
     */
    override fun showSubscriptionPlan(subscription: SubscriptionModel) {
        val context = context
        if (context != null) {
            startActivityForResult(
                SubscriptionRetentionFlowActivity.newIntent(
                    context,
                    subscription
                ), REQUEST_RETENTION
            )
        }
    }

    override fun getToolbarMenuResId(): Int {
        return 0
    }

    /**
     * The number is inserted as text into the subscription number string.
     */
    override fun openPetProfile(subscriptionNumber: Long) {
        binding.plan.tvSubscriptionNumber.setText(
            getResources().getString(R.string.subscription_number, subscriptionNumber.toString())
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_subscription_details
    }

    /**
     * Started without a request code, so the pause flow never reaches onActivityResult.
     */
    override fun showRenewal(subscription: SubscriptionModel) {
        val context = context
        if (context != null) {
            startActivity(
                SubscriptionRetentionFlowActivity.newPauseIntent(
                    context,
                    subscription
                )
            )
        }
    }

    override fun getTitleResId(): Int {
        return R.string.subscription_title
    }

    /**
     * Shows the delivery info message with an ok button, and only while attached.
     */
    override fun hideDiscount() {
        val context = getContext()
        if (context != null) {
            DialogUtils.showMessageDialog(
                context,
                getResources().getString(R.string.subscription_delivery_info),
                getResources().getString(DesignR.string.ok)
            )
        }
    }

    override fun showHelp() {
        binding.shipping.panelView.setVisibility(View.GONE)
    }

    /**
     * Opens the address list at position 0. An OK result returns an addressId extra that
     * onActivityResult forwards, defaulting to 0 when it is missing.
     */
    override fun openTerms() {
        val context = context
        if (context != null) {
            startActivityForResult(
                AddressListActivity.createIntentWithPosition(context, 0),
                REQUEST_ADDRESS
            )
        }
    }

    /**
     * Clearing first stops repeated calls from piling up old errors. An empty list still makes
     * both error views visible with no entries.
     */
    override fun showSelectedGifts(errors: List<String>) {
        binding.shipping.errorsView.clearErrors()
        binding.shipping.errorsView.setVisibility(View.VISIBLE)
        binding.esvError.setVisibility(View.VISIBLE)
        for (error in errors) {
            binding.shipping.errorsView.addError(error)
        }
    }

    /**
     * Shows the info message in a dialog with an ok button.
     */
    override fun showCartSummary() {
        if (context != null) {
            val message = getResources().getString(R.string.subscription_info_message)
            DialogUtils.showMessageDialog(
                context,
                message,
                getResources().getString(DesignR.string.ok)
            )
        }
    }

    override fun onLeftAreaTapped() {
        presenter?.openHelpLink()
    }

    /**
     * Only schedules while a view exists. The scroll reset runs at 400 ms and the footer hint at
     * 500 ms, so the hint appears after the scroll has been reset.
     */
    override fun hideCartSummary() {
        if (getView() != null) {
            scheduleScrollToTop()
            handler.postDelayed(footerRunnable, 500L)
        }
    }

    /**
     * If either calendar is null the method returns without showing a picker. Otherwise the picker
     * opens on calendar, with minDate as the earliest selectable day.
     */
    override fun showDateRange(
        calendar: Calendar?,
        minDate: Calendar
    ) {
        val calendars = listOf<Calendar?>(
            calendar,
            minDate
        )
        // The null check covers both entries, which makes the casts below safe.
        for (element: Calendar? in calendars) {
            if (element == null) {
                return
            }
        }
        val list = calendars.toList()
        val currentDate = list.get(0) as Calendar
        val minimumDate = list.get(1) as Calendar
        // Calendar.MONTH is zero-based, and the picker reports its month the same way, so a March
        // date opens as month 2 and changeNextDelivery receives 2 for March.
        val dayDatePicker = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme, { datePicker, year, month, day ->
                presenter?.changeNextDelivery(year, month, day)
            },
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )
        // Any exception from setting the minimum is reported together with both calendars. The
        // picker is then still shown, without that minimum.
        try {
            dayDatePicker.getDatePicker().setMinDate(minimumDate.timeInMillis)
        } catch (e: Exception) {
            CrashReporter.report(
                String.format(
                    "min: %s - current: %s",
                    minimumDate,
                    currentDate
                ), e
            )
        }
        dayDatePicker.show()
    }

    /**
     * A non-null address is shown as street, number - neighborhood, city; for example parts A, 10,
     * B and C give "A, 10 - B, C". A null address leaves the field unchanged. The click listener
     * is set in both cases.
     */
    override fun showSubscriptionBanner(subscriptionDetailsAddress: SubscriptionDetailsAddress?) {
        if (subscriptionDetailsAddress != null) {
            val addressField = binding.footer.fieldAddress
            val format = String.format(
                "%s, %s - %s, %s",
                subscriptionDetailsAddress.getAddressText(),
                subscriptionDetailsAddress.getNumberText(),
                subscriptionDetailsAddress.getNeighborhoodText(),
                subscriptionDetailsAddress.getCityText()
            )
            addressField.setValue(format)
        }
        // Tapping the address field calls presenter.stopLoading.
        binding.footer.fieldAddress.setOnClickListener(View.OnClickListener {
            presenter?.stopLoading()
        })
    }

    /**
     * Shows the message in a dialog with an ok button while attached.
     */
    override fun showCoupon(message: String?) {
        val context = context
        if (context != null) {
            DialogUtils.showMessageDialog(
                context,
                message,
                getResources().getString(DesignR.string.ok)
            )
        }
    }

    /**
     * Shows the first card with the next order date and no gift strip. The close button is enabled
     * according to enabled.
     */
    override fun setCouponApplied(
        date: String?,
        enabled: Boolean
    ) {
        binding.cardOne.setVisibility(View.VISIBLE)
        val horizontalScrollView = binding.summary.horizontalScrollView
        setVisible(horizontalScrollView, false)
        val tvOrderGiftTitle = binding.summary.tvOrderGiftTitle
        setVisible(tvOrderGiftTitle, false)
        binding.summary.btnOrderClose.setEnabled(enabled)
        binding.summary.tvOrderTitle.setVisibility(View.VISIBLE)
        binding.summary.tvOrderMessage.setVisibility(View.VISIBLE)
        // The date is passed through DateUtils.formatIsoToBrazil before it goes into the text.
        binding.summary.tvOrderMessage.setText(
            getString(
                R.string.subscription_next_order_date, DateUtils.formatIsoToBrazil(
                    date
                )
            )
        )
    }

    /**
     * Started for REQUEST_CREDIT_CARD. An OK result returns id and installments extras, each
     * defaulting to 0.
     */
    override fun showPlanChange(subscription: SubscriptionModel) {
        val context = context
        if (context != null) {
            startActivityForResult(
                SubscriptionCreditCardActivity.createIntent(
                    context,
                    subscription
                ), REQUEST_CREDIT_CARD
            )
        }
    }

    override fun showGiftsSection() {
        binding.scrollView.setVisibility(View.VISIBLE)
    }

    /**
     * Rebuilds the gift strip from scratch, adding one row per subscription item first and then
     * one row per choosable gift. Each row shows its quantity only above MIN_QUANTITY: a quantity
     * of 3 shows "3", while 1 or null hides the count.
     */
    override fun showGiftOptions(
        giftList: List<ChoosableGiftList>?,
        itemList: List<SubscriptionItemModel>?,
        text: String?,
        enabled: Boolean
    ) {
        binding.cardOne.setVisibility(View.VISIBLE)
        val tvOrderGiftTitle = binding.summary.tvOrderGiftTitle
        setVisible(tvOrderGiftTitle, true)
        val horizontalScrollView = binding.summary.horizontalScrollView
        setVisible(horizontalScrollView, true)
        val divider = binding.summary.divider
        setVisible(divider, true)
        binding.summary.btnOrderClose.setEnabled(enabled)
        // Removing old rows first keeps repeated calls from stacking duplicates.
        binding.summary.llContainerGift.removeAllViews()
        this.gifts =
            (if (giftList != null) giftList.toTypedArray<ChoosableGiftList?>() else null)
        if (itemList != null) {
            itemList.forEachIndexed { _, subscriptionItemModel ->
                val giftView = this.inflateGiftView()
                // quantityView is pointed at the new row before the helpers run, so the visibility
                // and text changes land on that row.
                this.quantityView = this.findQuantityText(giftView)
                val quantity = subscriptionItemModel.quantity
                if (quantity != null && quantity > MIN_QUANTITY) {
                    setQuantityVisible(true)
                    setQuantityText(quantity.toString())
                } else {
                    setQuantityVisible(false)
                }
                val thumbnail = subscriptionItemModel.thumbnail
                if (thumbnail != null) {
                    loadGiftImage(thumbnail, giftView)
                }
                binding.summary.llContainerGift.addView(giftView)
            }
        }
        if (giftList != null) {
            giftList.forEachIndexed { _, choosableGiftList ->
                val giftView = this.inflateGiftView()
                this.quantityView = this.findQuantityText(giftView)
                val num = choosableGiftList.getQuantity()
                // Hidden by default, then shown only when the converted quantity is above
                // MIN_QUANTITY.
                setQuantityVisible(false)
                if (num != null) {
                    val intValue = num.toInt()
                    if (intValue > MIN_QUANTITY) {
                        setQuantityVisible(true)
                        setQuantityText(intValue.toString())
                    }
                }
                val imageValue = choosableGiftList.getImageValue()
                if (imageValue != null) {
                    loadGiftImage(imageValue, giftView)
                }
                binding.summary.llContainerGift.addView(giftView)
            }
        }
    }

    /**
     * Hides the error state view.
     */
    override fun showSkeleton() {
        val esvError = binding.esvError
        setVisible(esvError, false)
    }

    /**
     * Shows the error state view, and its button calls presenter.resume.
     */
    override fun showError() {
        val esvError = binding.esvError
        setVisible(esvError, true)
        binding.esvError.setButtonListener {
            presenter?.resume()
        }
    }

    /**
     * The button reopens the period picker with the current frequency as the preselected id. The
     * listener is replaced on every call, so the picker always uses the latest values.
     */
    override fun showItemsAt(
        frequency: Int,
        periods: List<SubscriptionPeriodModel>?
    ) {
        binding.review.tvFrequency.setText(
            getResources().getString(
                R.string.subscription_frequency_days, frequency
            )
        )
        binding.review.btnFrequency.setOnClickListener(View.OnClickListener {
            showPeriodPicker(
                frequency,
                periods
            )
        })
    }

    /**
     * Makes the loading view visible; showSuccess hides it again.
     */
    override fun showOfflineMessage() {
        binding.loadingView.setVisibility(View.VISIBLE)
    }

    override fun showContentRefreshed() {
        binding.cardTwo.setVisibility(View.GONE)
    }

    override fun showSuccess() {
        binding.loadingView.setVisibility(View.GONE)
    }

    /**
     * Swaps the header buttons to show open details and hide retry; hideCancelDialog does the
     * reverse.
     */
    override fun dismissDialog() {
        binding.header.btnRetry.setVisibility(View.GONE)
        binding.header.btnOpenDetails.setVisibility(View.VISIBLE)
    }

    /**
     * Each card field is set only when its value is non-null. The card root is made visible only
     * when the button has a url, and that button then opens the url through DeepLinkActivity.
     */
    override fun showPetDisclosure(petDisclosureCard: PetDisclosureCard) {
        val cardImage = petDisclosureCard.cardImage
        if (cardImage != null) {
            binding.productCard.ivImage.loadImage(cardImage)
        }
        val cardTitle = petDisclosureCard.cardTitle
        if (cardTitle != null) {
            binding.productCard.tvTitle.setText(cardTitle)
        }
        val cardSubtitle = petDisclosureCard.cardSubtitle
        if (cardSubtitle != null) {
            binding.productCard.tvSubtitle.setText(cardSubtitle)
        }
        val cardButton = petDisclosureCard.cardButton
        if (cardButton != null) {
            val titleText = cardButton.titleText
            if (titleText != null) {
                binding.productCard.btnAction.setText(titleText)
            }
            val urlText = cardButton.urlText
            if (urlText != null) {
                binding.productCard.btnAction.setOnClickListener(View.OnClickListener {
                    startActivity(
                        DeepLinkActivity.buildIntent(requireContext(), urlText)
                    )
                })
                val root = binding.productCard.root
                setVisible(root, true)
            }
        }
    }

    /**
     * Dismisses the dialog stored by hideUpdating, and only while both a context and an activity
     * are present.
     */
    override fun showUpdating() {
        if (context != null) {
            val activity = getActivity()
            if (activity != null) {
                DialogUtils.dismissDialog(loadingDialog, activity)
            }
        }
    }

    /**
     * Opens a loading dialog and stores it in loadingDialog so showUpdating can dismiss it later.
     */
    override fun hideUpdating() {
        val context = getContext()
        if (context != null) {
            loadingDialog = DialogUtils.showLoadingDialog(context, DesignR.string.loading)
        }
    }

    /**
     * Makes the content layout visible.
     */
    override fun showRecommendation(recommendation: RecommendationResponse) {
        binding.contentLayout.setVisibility(View.VISIBLE)
        recommendation.titleText
    }

    /**
     * A null list keeps the items already in the adapter.
     */
    override fun showDeliveryOptions(sections: List<SubscriptionSectionModel>?) {
        if (sections != null) {
            adapter.setItems(sections)
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Confirm calls presenter.resume and
     * then dismisses, while cancel only dismisses. A null dialog means nothing is shown.
     */
    override fun showCancelDialog() {
        val confirmDialog = DialogUtils.showConfirmDialog(
            getContext(),
            R.string.subscription_confirm_message,
            DesignR.string.confirm,
            CommonR.string.cancel, { dialogInterface: DialogInterface, _: Int ->
                presenter?.resume()
                dialogInterface.dismiss()
            },
            { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            })
        if (confirmDialog != null) {
            confirmDialog.setCancelable(false)
            confirmDialog.show()
        }
    }

    override fun onRightAreaTapped() {
        presenter?.openTrackingLink()
    }

    /**
     * Only a result code of -1 is handled, and each request code maps to one presenter call. A
     * null intent sends null values to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == -1) {
            if (requestCode == REQUEST_ADDRESS) {
                presenter?.changeShippingAddress(
                    intent?.getIntExtra(
                        "addressId",
                        0
                    )
                )
            } else if (requestCode == REQUEST_CREDIT_CARD) {
                presenter?.changeInstallments(
                    intent?.getIntExtra(
                        "id",
                        0
                    ),
                    intent?.getIntExtra(
                        "installments",
                        0
                    )
                )
            } else if (requestCode == REQUEST_RETENTION) {
                presenter?.markRefreshPending()
            } else if (requestCode == REQUEST_BUY_NOW) {
                presenter?.startLoading()
            }
        }
    }

    /**
     * The sheet is created here, before onViewCreated attaches this fragment to it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.giftSubscriptionDialog = ChoosableGiftsFragment()
    }

    /**
     * Pending runnables are removed before super tears the view down, so none of them reaches a
     * released binding.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(scrollToTopRunnable)
        handler.removeCallbacks(footerRunnable)
        presenter?.refresh()
        super.onDestroyView()
    }

    /**
     * The presenter resumes first, and the sheet gets J2 only while it is added.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        if (giftSubscriptionDialog.isAdded()) {
            giftSubscriptionDialog.J2()
        }
    }

    /**
     * Views and listeners are set up before the presenter exists, which the null-safe presenter
     * calls tolerate. The sheet is then linked back to this fragment.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews()
        setupSubscription()
        giftSubscriptionDialog.attachSubscriptionDetailsFragment(this)
        val sheet = this.giftSubscriptionDialog
        if (giftSubscriptionDialog.isAdded()) {
            sheet.J2()
        }
        // Tapping the order button asks the presenter to buy now and logs the same analytics event
        // that showSubscriptionDetails sends.
        binding.summary.btnOrderClose.setOnClickListener {
            presenter?.buyNow()
            checkoutAnalytics.trackBannerTap(
                "subscription",
                "place order now",
                "open confirmation"
            )
        }
    }

    /**
     * Puts the panel into subscribed mode with this fragment as listener, shows retry, and hides
     * open details and the first card.
     */
    override fun hideCancelDialog() {
        val subscriptionPanel = binding.shipping.panelView
        subscriptionPanel.enableSubscribedMode(this)
        subscriptionPanel.setVisibility(View.VISIBLE)
        binding.header.btnRetry.setVisibility(View.VISIBLE)
        binding.header.btnOpenDetails.setVisibility(View.GONE)
        binding.cardOne.setVisibility(View.GONE)
    }

    /**
     * The tap reads the field's current value rather than the name passed in, and a null value
     * opens no dialog.
     */
    override fun showNotice(name: String?) {
        binding.footer.fieldName.setValue(name)
        binding.footer.fieldName.setOnClickListener(View.OnClickListener {
            val value = binding.footer.fieldName.getValue()
            if (value != null) {
                showNameDialog(value)
            }
        })
    }

    /**
     * Colors the last highlight.length characters of the formatted text. For a 20-character text
     * with a 5-character highlight, the span covers 15 to 20. A null highlight leaves the text
     * untouched.
     */
    override fun openUrl(highlight: String?) {
        val context = context
        if (context != null) {
            if (highlight == null) {
                return
            }
            val text = getResources().getString(R.string.subscription_highlight_text, highlight)
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        DesignR.color.highlight
                    )
                ), text.length - highlight.length, text.length, 0
            )
            binding.shipping.tvHighlight.setText(spannableString)
        }
    }

    /**
     * Opens a deep link through the injected navigator using a context that must be attached.
     */
    override fun showOptionsMenu() {
        val context = requireContext()
        deepLinkNavigator.openDeepLink(context)
    }

    /**
     * Uses the same two floating button calls as the scroll listener: t when visible is true and m
     * otherwise.
     */
    override fun setRefreshing(visible: Boolean) {
        if (visible) {
            binding.fab.t()
        } else {
            binding.fab.m()
        }
    }

    /**
     * Null labels are replaced with empty strings before they reach the price view.
     */
    override fun showPriceChange(
        oldPrice: Float,
        oldLabel: String?,
        newPrice: Float,
        newLabel: String?
    ) {
        binding.benefits.priceChangeView.setVisibility(View.VISIBLE)
        binding.benefits.priceChangeView.setPriceChange(
            oldPrice,
            oldLabel ?: "",
            newPrice,
            newLabel ?: ""
        )
    }

    override fun showPlanActive() {
        binding.scrollView.setVisibility(View.GONE)
    }

    override fun showPlanPaused() {
        binding.shipping.errorsView.clearErrors()
        binding.shipping.errorsView.setVisibility(View.GONE)
        binding.esvError.setVisibility(View.GONE)
    }

    /**
     * The card icon is chosen by CreditCardTypeModel.fromName from the card title. The value text
     * combines the subtitle, installment count and total, and a tap calls
     * presenter.editSubscription.
     */
    override fun showReasonItem(
        creditCard: SubscriptionSummaryModel,
        installments: Int,
        total: String?
    ) {
        binding.footer.fieldPayment.setValueIcon(
            CreditCardTypeModel.fromName(creditCard.title).assetId
        )
        binding.footer.fieldPayment.setValue(
            getResources().getString(
                R.string.subscription_credit_card_value, creditCard.subtitle, installments, total
            )
        )
        binding.footer.fieldPayment.setOnClickListener(View.OnClickListener {
            presenter?.editSubscription()
        })
    }

    /**
     * Shows the default card icon and the empty-card text, with the same edit action on tap as
     * showReasonItem.
     */
    override fun showFooter() {
        binding.footer.fieldPayment.setValueIcon(CreditCardTypeModel.DEFAULT.assetId)
        binding.footer.fieldPayment.setValue(
            getResources().getString(
                R.string.subscription_credit_card_empty
            )
        )
        binding.footer.fieldPayment.setOnClickListener(View.OnClickListener {
            presenter?.editSubscription()
        })
    }

    /**
     * Each setter returns the view, so the values are applied in chain order.
     */
    override fun showOrderSummary(
        installmentValue: String?,
        price: Double,
        installmentText: String?,
        fee: String?,
        isHighlighted: Boolean
    ) {
        binding.benefits.resumeValues.setInstallmentValueText(installmentValue)
            .setPrice(price, isHighlighted)
            .setInstallmentText(installmentText, true)
            .resetDiscountLabel(true)
            .setFeeText(fee)
            .hideSafetyContainer()
    }

    override fun hideEmptyState() {
        binding.cardOne.setVisibility(View.GONE)
    }

    /**
     * The request codes are distinct so onActivityResult can tell the four screens apart.
     * MIN_QUANTITY is the largest quantity that shows no count in the gift strip.
     */
    companion object {
        private const val ARG_SUBSCRIPTION_ID = "subscriptionId"
        private const val REQUEST_CREDIT_CARD = 7
        private const val REQUEST_ADDRESS = 10
        private const val REQUEST_RETENTION = 13
        private const val REQUEST_BUY_NOW = 17
        private const val MIN_QUANTITY = 1

        @JvmStatic
        fun newInstance(subscriptionId: Long): SubscriptionDetailsFragment {
            val bundle = Bundle()
            bundle.putLong(ARG_SUBSCRIPTION_ID, subscriptionId)
            val subscriptionDetailsFragment = SubscriptionDetailsFragment()
            subscriptionDetailsFragment.arguments = bundle
            return subscriptionDetailsFragment
        }
    }
}
