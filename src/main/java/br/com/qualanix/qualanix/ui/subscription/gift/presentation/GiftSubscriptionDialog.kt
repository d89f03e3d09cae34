/*
 * Dialog that hosts the gift-choosing navigation graph and relays activity results back to the
 * subscription details screen. Callers must use the setters and attachDetailsFragment before the
 * view is created. At that point onViewCreated packs those values, plus the dialog itself, into
 * the arguments of nav_graph_order_close. The dialog is Serializable so it can travel in that
 * bundle, where GiftListFragment reads it back.
 */
package br.com.qualanix.qualanix.ui.subscription.gift.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.SubscriptionDetailsFragment
import java.io.Serializable

class GiftSubscriptionDialog : BaseDialogFragment(), Serializable {

    /**
     * Stays 0 if setSubscriptionId is never called, and that 0 is what goes into the bundle.
     */
    private var subscriptionId: Long = 0
    private var giftList: Array<ChoosableGiftList>? = null
    private var subscription: SubscriptionModel? = null
    lateinit var subscriptionDetailsFragment: Fragment
    lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.view_gift_dialog)

        getDialogOrNull()?.findViewById<AppCompatImageView>(R.id.ivClose)?.setOnClickListener(this::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        closeDialog()
    }

    /**
     * The cast has no null check, so the view must exist and contain closeButton as an
     * AppCompatImageView by onStart.
     */
    override fun onStart() {
        super.onStart()

        (view?.findViewById<View>(ViewIds.Ids.closeButton) as AppCompatImageView).setOnClickListener(
            this::onCloseButtonClicked
        )
    }

    private fun onCloseButtonClicked(view: View) {
        closeDialog()
    }

    override fun onDialogReady() {}


    private fun openDetailsNavigation() {
        val bundle = Bundle()
        bundle.putLong(GiftListFragment.SUBSCRIPTION_ID_KEY, subscriptionId)
        bundle.putParcelableArray(GiftListFragment.GIFT_LIST_KEY, giftList)
        bundle.putSerializable(GiftListFragment.DETAIL_SUBSCRIPTION_KEY, subscription)
        bundle.putSerializable(GiftListFragment.SUBSCRIPTION_DIALOG_KEY, this)

        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = NavHostFragment.findNavController(navHostFragment)
        // The bundle becomes the start destination's arguments; nav_host_fragment must be a
        // NavHostFragment child of this dialog.
        navController.setGraph(R.navigation.nav_graph_order_close, bundle)
    }

    fun setGiftList(giftList: Array<ChoosableGiftList>) {
        this.giftList = giftList
    }

    fun attachDetailsFragment(subscriptionDetailsFragment: SubscriptionDetailsFragment) {
        this.subscriptionDetailsFragment = subscriptionDetailsFragment
    }

    fun setSubscription(subscription: SubscriptionModel) {
        this.subscription = subscription
    }

    fun setSubscriptionId(subscriptionId: Long) {
        this.subscriptionId = subscriptionId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs attachDetailsFragment to have been called first, or the lateinit field throws.
        subscriptionDetailsFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so the graph is set again with the current field values.
        openDetailsNavigation()
    }
}
