/*
 * Renders the subscription home header from a HomeViewObject and sends its buttons to other
 * screens. bind stores the view object, fragment, navigators and orders listener in lateinit
 * fields. It then runs a fixed series of bind steps that set the background, texts, product list,
 * button visibility and click handlers, and finally re-anchors constraints when the orders panel
 * shows. Every click handler reads those fields, so bind must run before any tap, and
 * setOpenChatListener must run before the chat action fires.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import br.com.qualanix.qualanix.subcription.databinding.HeaderViewBinding

import br.com.qualanix.qualanix.core.extensions.setTextOrHide
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowActivity
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.delivery.payment.EditPaymentDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeViewObject
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header.ButtonEnum
import br.com.qualanix.tabs.BreedNavigator
import navigation.CreditCardNavigator

class HeaderView : ConstraintLayout, OrdersListener {

    companion object {
        /**
         * Boolean extra key, set to true on the router's intent in openHistorySearch.
         */
        const val PARAM_SHOW_HISTORY_SEARCH = "param_show_history_search"
    }

    private lateinit var homeViewObject: HomeViewObject
    private lateinit var navigator: BreedNavigator
    private lateinit var router: CreditCardNavigator
    private lateinit var userManager: UserManager
    private lateinit var fragment: NewHomeSubscriptionFragment
    private lateinit var openOrdersListener: OrdersListener
    /**
     * Assigned only through setOpenChatListener, never by bind; an OPEN_CHAT click before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var openChatListener: () -> Unit

    private val binding: HeaderViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the layout's children children of this
        // ConstraintLayout, which is why the binding binds to this view itself.
        LayoutInflater.from(context).inflate(R.layout.header_view, this, true)
        binding = HeaderViewBinding.bind(this)
    }

    private fun bindCloseOrderNowClick() {
        binding.dsButtonCloseOrderNow.setOnClickListener {
            onCloseOrderNowClick()
        }
    }

    /**
     * Does nothing when the view object has no deep link. Otherwise the host activity, not the
     * fragment, starts the screen for a result with request code 10, so the result arrives in the
     * activity's onActivityResult.
     */
    private fun onCloseOrderNowClick() {
        homeViewObject.deepLink?.let { deepLink ->
            fragment.requireActivity().startActivityForResult(
                CloseOrderNowActivity.createIntent(
                    fragment.requireActivity(), deepLink
                ),
                10
            )
        }
    }

    /**
     * Uses the same deep-link guard and activity-level result request as onCloseOrderNowClick, but
     * targets the payment editing screen.
     */
    private fun openEditPayment() {
        homeViewObject.deepLink?.let { deepLink ->
            fragment.requireActivity().startActivityForResult(
                EditPaymentDeliveryActivity.createIntent(
                    fragment.requireActivity(), deepLink
                ),
                10
            )
        }
    }

    private fun onTrackDelivery() {
        openDetailDelivery()
    }

    /**
     * Shared target of the FAB click and of the action button's path through onTrackDelivery; it
     * is skipped silently when deepLink is null.
     */
    private fun openDetailDelivery() {
        homeViewObject.deepLink?.let { deepLink ->
            fragment.requireActivity().startActivityForResult(
                DetailDeliveryActivity.newIntent(
                    fragment.requireActivity(), deepLink
                ),
                10
            )
        }
    }

    private fun bindAddClick() {
        binding.dsButtonAdd.setOnClickListener {
            openHistorySearch()
        }
    }

    /**
     * The intent from apply is used only for its side effects, and the extra is put before
     * startActivity so the launched screen receives it.
     */
    private fun openHistorySearch() {
        router.createIntent(fragment.requireActivity()).apply {
            this.putExtra(PARAM_SHOW_HISTORY_SEARCH, true)
            fragment.requireActivity().startActivity(this)
        }
    }

    /**
     * Each view gets its own visibility flag: the label title uses labelTitleVisible, while title,
     * payment label, payment date and value all share textsVisible.
     */
    private fun bindLabels() {
        binding.tvLabelTitle.setTextOrHide(homeViewObject.labelTitleVisible)
        binding.tvTitle.setTextOrHide(homeViewObject.textsVisible)
        binding.tvPaymentLabel.setTextOrHide(homeViewObject.textsVisible)
        binding.tvPaymentDate.setTextOrHide(homeViewObject.textsVisible)
        binding.tvValue.setTextOrHide(homeViewObject.textsVisible)
    }

    private fun bindPaymentDate() {
        binding.tvPaymentDate.text = homeViewObject.paymentDate
    }

    private fun bindValue() {
        binding.tvValue.text = homeViewObject.value
    }

    private fun bindProducts() {
        // The deep link goes into the products list so its items can open the delivery detail
        // themselves, and the fragment supplies the activity for that.
        binding.products.setProducts(homeViewObject.products, fragment, homeViewObject.deepLink)
    }

    private fun bindTitleTexts() {
        binding.tvTitle.text = homeViewObject.title
        binding.tvLabelTitle.text = homeViewObject.labelTitle
    }

    private fun bindActionClick() {
        binding.dsButtonAction.setOnClickListener {
            onActionButtonClick()
        }
    }

    /**
     * Dispatches on the view object's button type; a null buttonEnum or any unlisted value falls
     * to else, and the click does nothing.
     */
    private fun onActionButtonClick() {
        when (homeViewObject.buttonEnum) {
            ButtonEnum.OPEN_CHAT -> openChatListener()
            ButtonEnum.TRACK_DELIVERY -> navigate()
            ButtonEnum.CHANGE_PAYMENT -> openEditPayment()
            ButtonEnum.CHANGE_PRODUCTS -> onTrackDelivery()
            else -> Unit
        }
    }

    private fun navigate() {
        navigator.openBreeds()
    }

    private fun bindBackground() {
        // backgroundRes is a drawable resource id, resolved against this view's context.
        val viewBackground = ContextCompat.getDrawable(context, homeViewObject.backgroundRes)

        binding.container.background = viewBackground
    }

    private fun bindButtonVisibility() {
        binding.dsButtonCloseOrderNow.isVisible = homeViewObject.showCloseOrderNowButton
        binding.dsButtonAdd.isVisible = homeViewObject.showAddButton
        binding.dsButtonAction.isVisible = homeViewObject.showActionButton
        // INVISIBLE rather than GONE keeps the FAB's space in the layout, so neighbouring
        // constraints do not shift when it hides.
        binding.fab.run {
            if (homeViewObject.showFab) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }

        // Label and icon are overwritten only when present; a null leaves whatever the layout or
        // an earlier bind set.
        homeViewObject.buttonEnum?.let {
            binding.dsButtonAction.setLabel(it.titleButton)
        }

        homeViewObject.floatingActionButton?.let {
            binding.fab.setImageResource(it.icon)
        }
    }

    /**
     * The orders panel, guideline and spacer appear or hide together, and the constraint edits
     * below run only when they are shown.
     */
    private fun bindOrders() {
        binding.orders.isVisible = homeViewObject.showOrders
        binding.glGuide.isVisible = homeViewObject.showOrders
        binding.viewSpace.isVisible = homeViewObject.showOrders
        if (homeViewObject.showOrders) {
            binding.orders.setup(homeViewObject.ordersCount, openOrdersListener)

            if (homeViewObject.showActionButton) {
                binding.dsButtonAction.updateLayoutParams<LayoutParams> {
                    // -1 equals ConstraintLayout.LayoutParams.UNSET, which removes the button's
                    // bottom-to-bottom constraint.
                    bottomToBottom = -1
                }
            }

            if (homeViewObject.showAddButton) {
                // Both buttons lose their bottom anchor only when the add and close-now buttons
                // are visible together.
                if (homeViewObject.showCloseOrderNowButton) {
                    binding.dsButtonCloseOrderNow.updateLayoutParams<LayoutParams> {
                        bottomToBottom = -1
                    }
                    binding.dsButtonAdd.updateLayoutParams<LayoutParams> {
                        bottomToBottom = -1
                    }
                }
            }

            // With neither the action button nor the add button shown, the spacer hangs below
            // tvValue and the guideline moves to 81 percent of the parent.
            if (!homeViewObject.showActionButton) {
                if (!homeViewObject.showAddButton) {
                    binding.viewSpace.updateLayoutParams<LayoutParams> {
                        topToBottom = binding.tvValue.id
                    }

                    binding.glGuide.updateLayoutParams<LayoutParams> {
                        guidePercent = 0.81f
                    }
                }
            }
        }
    }

    /**
     * Forwards to the listener passed to bind; the orders view itself receives that listener
     * directly in bindOrders.
     */
    override fun onOrdersOpened() {
        openOrdersListener.onOrdersOpened()
    }

    fun bind(
        homeViewObject: HomeViewObject,
        fragment: NewHomeSubscriptionFragment,
        navigator: BreedNavigator,
        router: CreditCardNavigator,
        userManager: UserManager,
        listener: OrdersListener
    ) {
        this.homeViewObject = homeViewObject
        this.fragment = fragment
        this.navigator = navigator
        this.router = router
        this.userManager = userManager
        this.openOrdersListener = listener

        // Every step reads the fields assigned just above, so those assignments must come first;
        // click handlers are wired after texts and visibility.
        bindBackground()
        bindTitleTexts()
        bindLabels()
        bindProducts()
        bindPaymentDate()
        bindValue()
        bindButtonVisibility()
        bindActionClick()
        bindCloseOrderNowClick()
        bindAddClick()
        bindOrders()
        // The FAB always opens the delivery detail; floatingActionButton only supplies its icon.
        binding.fab.setOnClickListener {
            openDetailDelivery()
        }
    }

    fun setOpenChatListener(listener: () -> Unit) {
        openChatListener = listener
    }
}
