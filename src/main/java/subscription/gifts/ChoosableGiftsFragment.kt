/*
 * A bottom sheet where the user picks one choosable gift for a subscription before opening the
 * buy-now screen. Callers pass in the gift list, the subscription model and the details fragment
 * through setters before the view is created. onViewCreated builds the starting update from any
 * gift already flagged as priority. It then builds the adapter over the fragment's own mutable
 * copy of the list, with a "none" entry added at the end. Selection callbacks from the adapter
 * replace giftsUpdate. Buy-now sends the subscription and giftsUpdate to
 * SubscriptionBuyNowActivity, and its result is passed on to the details fragment.
 */
package subscription.gifts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdRes
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftUpdateDescription
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now.SubscriptionBuyNowActivity
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.SubscriptionDetailsFragment

internal class ChoosableGiftsFragment : BaseBottomSheetFragment(), ChoosableGiftsAdapter.OnGiftCheckedListener {

    /**
     * Converted with toInt when building updates, so values outside the Int range get truncated.
     */
    var subscriptionId: Long = 0
    /**
     * Null until setGiftList runs. While it is null, no update is built and no adapter is created.
     */
    private var gifts: MutableList<ChoosableGiftList>? = null
    private var subscription: SubscriptionModel? = null
    /**
     * Holds a single gift description. It is replaced only when a gift is switched on.
     */
    private var giftsUpdate: ChoosableGiftsUpdate? = null
    lateinit var rvGift: RecyclerView
    lateinit var fragment: Fragment
    /**
     * Must be attached before an activity result arrives, because onActivityResult reads it.
     */
    lateinit var subscriptionDetailsFragment: Fragment
    private lateinit var adapter: ChoosableGiftsAdapter

    private fun configureViews(view: View?) {
        view?.findViewById<QualaNixFontTextView>(R.id.tv_buy_now)?.setOnClickListener(this::onBuyNowClicked)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.rv_gift)
        // The gift list's height is set to the screen width in pixels. For example, a
        // 1080-pixel-wide screen gives a 1080-pixel-tall list.
        val screenWidth = this.context?.resources?.displayMetrics?.let { metrics -> metrics.widthPixels }
        if (screenWidth != null) {
            recyclerView?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenWidth) }
    }

    private fun onBuyNowClicked(view: View) {
        // Uses request code 17 from RequestCodes. The result comes back through onActivityResult.
        startActivityForResult(
            SubscriptionBuyNowActivity
                .createIntent(
                    context = context,
                    subscription = this.subscription,
                    giftsUpdate = this.giftsUpdate),
            RequestCodes.BUY_NOW_REQUEST_CODE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.fragment_choosable_gifts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each priority gift overwrites giftsUpdate, so the last one in list order wins. With
        // priority gifts at indexes 0 and 2, the update uses index 2.
        gifts?.forEach {
            if (it.priorityValue) {
                giftsUpdate =
                    ChoosableGiftsUpdate(subscriptionId.toInt(), listOf(ChoosableGiftUpdateDescription(true, it.sku, it.promotionIdValue)))
            }
        }
        configureViews(view)
        view.findViewById<AppCompatImageView>(IdRes.iv_close)?.setOnClickListener(this::onCloseClicked)
        rvGift = view.findViewById<RecyclerView>(R.id.rv_gift)
        setupGiftList()
    }

    private fun setupGiftList() {
        activity?.let { activity ->
            gifts?.let {
                // Extra option for receiving no gift.
                it.add(
                    ChoosableGiftList(
                        label = resources.getString(R.string.none),
                        receiveAgift = false
                    )
                )
                // The adapter shares this list, so the priority flags it sets are visible in
                // gifts.
                adapter = ChoosableGiftsAdapter(it, this)
                rvGift.setupRecyclerView(activity, adapter)
            }
        }
    }


    private fun onCloseClicked(it: View) {
        this.dismiss()
    }

    fun setGiftList(giftList: List<ChoosableGiftList>) {
        gifts = giftList.toMutableList()
    }

    fun setSubscriptionModel(subscription: SubscriptionModel) {
        this.subscription = subscription
    }

    fun attachSubscriptionDetailsFragment(subscriptionDetailsFragment: SubscriptionDetailsFragment) {
        this.subscriptionDetailsFragment = subscriptionDetailsFragment
    }

    override fun onGiftSelectionChanged(gift: ChoosableGiftList, position: Int, priority: Boolean) {
        if (priority) {
            // Switching a gift off leaves giftsUpdate as it was.
            this.giftsUpdate = ChoosableGiftsUpdate(subscriptionId.toInt(), listOf(ChoosableGiftUpdateDescription(true, gift.sku, gift.promotionIdValue)))
        }
        // The adapter then clears the other gifts' flags and refreshes the rows.
        adapter.setGiftSelected(position, priority)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, whatever its request code.
        subscriptionDetailsFragment.onActivityResult(requestCode, resultCode, data)
    }

}
