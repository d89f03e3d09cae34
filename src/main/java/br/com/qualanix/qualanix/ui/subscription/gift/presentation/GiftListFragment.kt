/*
 * Shows a subscription's choosable gifts in a list and passes the chosen one on to the buy-now
 * screen. onViewCreated reads the subscription id, gift array, parent dialog and subscription from
 * the arguments. It seeds giftsUpdate from any gift already marked selected, then builds the list.
 * Checking a gift in the adapter calls onGiftChosen, which replaces giftsUpdate, and the Next
 * button sends the subscription and giftsUpdate to SubscriptionBuyNowActivity. A successful result
 * from that screen goes to the dialog that hosts this fragment.
 */
package br.com.qualanix.qualanix.ui.subscription.gift.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftUpdateDescription
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now.SubscriptionBuyNowActivity

class GiftListFragment : AbstractFragment(), GiftListAdapter.OnGiftChosenListener {

    lateinit var rvGift: RecyclerView
    /**
     * Set only from the SUBSCRIPTION_DIALOG_KEY argument; onActivityResult reads it, so without
     * that argument the lateinit field is never initialized.
     */
    lateinit var dialog: GiftSubscriptionDialog

    private var subscriptionId: Long? = null
    private var gifts: MutableList<ChoosableGiftList>? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Holds at most one gift description and is what goToBuyNow passes on; it stays null if no
     * gift was marked selected or checked.
     */
    private var giftsUpdate: ChoosableGiftsUpdate? = null
    private var subscription: SubscriptionModel? = null
    private lateinit var adapter: GiftListAdapter

    override fun getLayoutResId() = R.layout.fragment_gift_list

    override fun getToolbarResId() = 0

    override fun onSetupComplete() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // getLong yields 0 when the key is absent, so subscriptionId is non-null whenever any
            // arguments exist.
            subscriptionId = it.getLong(SUBSCRIPTION_ID_KEY)
        }

        arguments?.let {
            val array = it.getParcelableArray(GIFT_LIST_KEY)
            array?.toMutableList()?.let { giftList ->
                gifts = giftList as MutableList<ChoosableGiftList>
                // Each selected gift overwrites giftsUpdate, so if several are marked selected,
                // the last one in the array wins.
                for (gift in giftList) {
                    if (gift.isSelected) {
                        giftsUpdate = ChoosableGiftsUpdate(
                            subscriptionId?.toInt(),
                            listOf(ChoosableGiftUpdateDescription(true, gift.id, gift.sku))
                        )
                    }
                }
            }
        }

        arguments?.let {
            val dialogCast = it.getSerializable(SUBSCRIPTION_DIALOG_KEY)
            dialogCast?.let {
                dialog = dialogCast as GiftSubscriptionDialog
            }
        }

        arguments?.let {
            val giftListCast = it.getSerializable(DETAIL_SUBSCRIPTION_KEY)
            giftListCast?.let {
                subscription = giftListCast as SubscriptionModel
            }
        }

        setupLayout(view)

        rvGift = view.findViewById(R.id.rvGift)
        populateGifts()
    }

    private fun setupLayout(view: View?) {
        view?.findViewById<QualaNixFontTextView>(R.id.btnNext)?.setOnClickListener {
            goToBuyNow(it)
        }

        val layoutParams = view?.findViewById<RecyclerView>(R.id.rvGift)
        // Dividing by 1 keeps the width unchanged: the list gets full width (-1 is MATCH_PARENT)
        // and a height equal to the screen width, e.g. a 1080 px wide screen gives a 1080 px tall
        // list.
        context?.resources?.displayMetrics?.widthPixels?.div(1)?.let {
            layoutParams?.layoutParams = LinearLayout.LayoutParams(-1, it)
        }
    }

    private fun goToBuyNow(view: View) {
        // Launches only when subscriptionId is set; the id itself is not sent, since the
        // subscription and giftsUpdate carry the data.
        subscriptionId?.toLong()?.let {
            startActivityForResult(
                SubscriptionBuyNowActivity.newIntent(
                    context, subscription, giftsUpdate
                ),
                REQUEST_BUY_NOW
            )
        }
    }

    private fun populateGifts() {
        // Appends a "no gift" entry, built with only a name and not selected, to the same list
        // that gifts refers to, so it is the last row. This runs only while attached to an
        // activity and when the arguments held a gift array.
        activity?.let { activity ->
            gifts?.let { giftList ->
                giftList.add(
                    ChoosableGiftList(
                        name = resources.getString(R.string.i_dont_want_gift),
                        isSelected = false
                    )
                )
                adapter = GiftListAdapter(giftList, this)

                rvGift.setupRecyclerView(activity, adapter)
            }
        }
    }

    override fun onGiftChosen(gift: ChoosableGiftList, position: Int, isChecked: Boolean) {
        subscriptionId?.toLong()?.let {
            // Unchecking leaves giftsUpdate as it is; only a checked gift replaces it with a
            // one-item update for that gift.
            if (isChecked) {
                giftsUpdate = ChoosableGiftsUpdate(
                    it.toInt(),
                    listOf(ChoosableGiftUpdateDescription(true, gift.id, gift.sku))
                )
            }
        }

        // The adapter hears about every change, checked or not, so it can redraw the selection.
        adapter.updateSelection(position, isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results reach the dialog, which hands them on to its details fragment.
        if (resultCode == Activity.RESULT_OK) {
            dialog.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val SUBSCRIPTION_ID_KEY = "subscription_id"
        const val GIFT_LIST_KEY = "gift_list"
        const val DETAIL_SUBSCRIPTION_KEY = "detail_subscription"
        private const val REQUEST_BUY_NOW = 17
        const val SUBSCRIPTION_DIALOG_KEY = "subscription_dialog"
    }
}
