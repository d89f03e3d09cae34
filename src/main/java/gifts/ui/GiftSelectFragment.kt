/*
 * Bottom sheet that lets the user pick one gift from a list passed in its arguments, with an extra
 * no-gift option appended at the end. onViewCreated reads the list, adds the option and hands that
 * same list to a GiftAdapter, with this fragment as its listener. A checked row sets
 * productUpdates to a one-item update list and selectedGifts to that one gift, then tells the
 * adapter to make it the only checked row. The action button passes both lists to the
 * GiftSelectListener.
 */
package gifts.ui

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.databinding.GiftSelectBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftUpdateDescription
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList

class GiftSelectFragment : BaseBottomSheetFragment(),
    GiftAdapter.OnGiftSelectedListener {
    /**
     * This lateinit field is read by onAddClick once a gift has been checked, so
     * setGiftSelectListener has to run before the button is used.
     */
    private lateinit var giftSelect: GiftSelectListener
    private lateinit var adapter: GiftAdapter
    /**
     * Stays null when the arguments hold no gift list. No adapter is created in that case, so no
     * row can be checked.
     */
    private var giftList: MutableList<ChoosableGiftList>? = null
    private val selectedGifts = mutableListOf<ChoosableGiftList>()
    /**
     * Stays null until a row is checked, and the action button sends nothing while it is null.
     */
    private var productUpdates: List<ChoosableGiftUpdateDescription>? = null
    private var sourceTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(AppResources.StringIds.giftSelect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = GiftSelectBinding.bind(view)

        // Must run before the block below, which reads giftList.
        setupArguments()

        // The no-gift entry goes last with receiveAgift false, so the adapter draws it with the
        // plain radio row.
        giftList?.run {
            this.add(
                ChoosableGiftList(
                    name = this@GiftSelectFragment.resources.getString(
                        AppResources.StyleIds.noGiftOption
                    ),
                    receiveAgift = false
                )
            )

            // The adapter is created only while the fragment has an activity. It receives this
            // same list, so priority changes it makes are visible through giftList too.
            activity?.applicationContext?.let {
                adapter = GiftAdapter(this, this@GiftSelectFragment)
                binding.rvProductSuggestion.setupRecyclerView(it, adapter)
            }
        }

        binding.actionButton.setOnClickListener {
            onAddClick(it)
        }
    }

    private fun readArguments() {
        // toMutableList always builds a new list, so adding the no-gift entry does not touch the
        // list stored in the arguments.
        giftList =
            arguments?.getParcelableArrayList<ChoosableGiftList>(PARAM_LIST_GIFT)?.toMutableList()
    }

    private fun setupArguments() {
        readArguments()
    }

    private fun onAddClick(view: View) {
        // Once a gift has been checked, both lists are non-empty and selectedGifts holds exactly
        // that one gift.
        productUpdates?.let {
            selectedGifts.let { giftList ->
                giftSelect.onAddProducts(
                    it,
                    giftList
                )
            }
        }
    }

    override fun onGiftChecked(choosableGift: ChoosableGiftList, position: Int, isChecked: Boolean) {
        // Unchecks are ignored, so the previous selection stays until another row is checked.
        if (isChecked) {
            // The update list always has exactly one entry, built from the checked gift's sku,
            // promotionId and quantity with true as its first value.
            productUpdates =
                listOf(
                    ChoosableGiftUpdateDescription(
                        true,
                        choosableGift.sku,
                        choosableGift.promotionId,
                        choosableGift.quantity
                    )
                )
            selectedGifts.apply {
                // removeAll(this) empties the list before the single add, so selectedGifts never
                // holds more than one gift.
                removeAll(this)
                add(choosableGift)
            }
            // Lets the adapter uncheck every other row and redraw, keeping the radios in step with
            // this selection.
            adapter.selectGift(position, isChecked)
        }
    }

    /**
     * Register listener to track when add button was clicked.
     */
    fun setGiftSelectListener(listenerAddProduct: GiftSelectListener) {
        giftSelect = listenerAddProduct
    }

    interface GiftSelectListener {
        fun onAddProducts(
            choosableGiftUpdateDescription: List<ChoosableGiftUpdateDescription>,
            choosableGiftList: List<ChoosableGiftList>,
        )
    }

    companion object {
        /**
         * Key under which the caller stores the parcelable gift list in the arguments bundle.
         */
        const val PARAM_LIST_GIFT = "param_list_gift"
    }
}
