/*
 * Shows choosable gifts in a RecyclerView with two row layouts: items whose receiveAgift is true
 * get a gift card with name, detail, image and radio button, and the others get a plain radio
 * card. Each row's radio reports check changes to the OnGiftSelectedListener, along with the row's
 * position. selectGift then sets priority on the chosen item, clears it on every other item and
 * redraws the list shortly after. Priority is the shared state that every bind reads to set a
 * radio's checked state, so the radios follow the data only after selectGift has run.
 */
package gifts.ui

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSelectorBinding
import app.ui.binding.RadioCardItemBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList

class GiftAdapter(
    private val items: MutableList<ChoosableGiftList>,
    private val listener: OnGiftSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both row types report through this callback, but the none row passes a new item that carries
     * only a name, not the list's own item at that position.
     */
    interface OnGiftSelectedListener {
        /**
         * Called when the checked state of a gift changes.
         *
         * @param position of the gift.
         * @param isChecked true if checked.
         */
        fun onGiftChecked(choosableGift: ChoosableGiftList, position: Int, isChecked: Boolean)
    }

    companion object {
        /**
         * onCreateViewHolder maps any type other than VIEW_TYPE_GIFT to the none row, so only
         * these two values matter.
         */
        private const val VIEW_TYPE_GIFT = 0
        private const val VIEW_TYPE_NONE = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout depends only on receiveAgift, so an item can't be drawn as a gift card unless
     * that flag is true.
     */
    override fun getItemViewType(position: Int): Int {
        val choosableGift = items[position]
        return if (choosableGift.receiveAgift) VIEW_TYPE_GIFT else VIEW_TYPE_NONE
    }

    /**
     * Keeps at most one item with priority true when checking. For a list of 3, checking position
     * 2 sets item 2 true and items 0 and 1 false. Unchecking only clears the given item and leaves
     * the others as they are.
     */
    fun selectGift(position: Int, isChecked: Boolean) {
        items[position].priority = isChecked

        if (isChecked) {
            for (i in items.indices) {
                if (i != position) {
                    items[i].priority = false
                }
            }
        }

        // The redraw is posted on the current thread's looper to run 10 ms later, not inside this
        // call. This call can arrive from a radio's check-change callback, and a redraw rebinds
        // the rows and resets their radio listeners.
        Handler().postDelayed({
            notifyDataSetChanged()
        }, 10)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same view type that onCreateViewHolder used, so each cast below matches the
        // holder class created for that row.
        val itemType = getItemViewType(position)

        if (itemType == VIEW_TYPE_GIFT) {
            (holder as GiftViewHolder).bind(items[position], listener, position, this.items.size)
        } else {
            (holder as NoneViewHolder).bind(items[position], listener, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GIFT -> {
                GiftViewHolder(
                    view = inflater.inflate(AppResources.StringIds.giftItem, parent, false)
                )
            }
            else -> {
                NoneViewHolder(
                    view = inflater.inflate(AppResources.StringIds.noGiftItem, parent, false)
                )
            }
        }
    }

    /**
     * Holder for rows with receiveAgift true; its bind fills text, image and radio from one
     * ChoosableGiftList.
     */
    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemSelectorBinding.bind(view)

        /**
         * Bind the holder with the desired values.
         *
         * @param position of the gift.
         */
        fun bind(
            choosableGift: ChoosableGiftList,
            listener: OnGiftSelectedListener,
            position: Int,
            size: Int
        ) {
            binding.apply {
                priceText.text = choosableGift.name
                // Without a cashback value the detail shows the quantity label and the gift
                // subtitle. With one, it shows the cashback value and the cashback subtitle.
                if (choosableGift.displayCashbackValue.isNullOrEmpty()) {
                    detailText.text = choosableGift.quantityLabel
                    subtitleText.text = itemView.resources.getString(AppResources.StyleIds.giftSubtitle)
                } else {
                    detailText.text = choosableGift.displayCashbackValue
                    subtitleText.text = itemView.resources.getString(AppResources.StyleIds.cashbackSubtitle)
                }

                itemImage.loadImage(choosableGift.image)
                titleText.text = choosableGift.expiresAtLabel

                // The listener attached earlier is cleared first, so this assignment does not
                // fire it.
                itemRadio.setOnCheckedChangeListener(null)
                itemRadio.isChecked = choosableGift.priority

                // The new listener captures this bind's item and position, so a recycled holder
                // reports the row it was most recently bound to.
                itemRadio.setOnCheckedChangeListener { view, isChecked ->
                    listener.onGiftChecked(choosableGift, position, isChecked)
                }
            }
        }
    }

    /**
     * Holder for the no-gift row, which shows only a radio button.
     */
    class NoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = RadioCardItemBinding.bind(view)

        /**
         * Bind the holder with the desired values.
         *
         * @param position of the gift.
         */
        fun bind(
            choosableGift: ChoosableGiftList,
            listener: OnGiftSelectedListener,
            position: Int
        ) {
            binding.apply {
                radioButton.isChecked = choosableGift.priority
                // The listener builds a new item from the no-gift string resource on each check
                // change, so the receiver sees that name rather than the list's own no-gift entry.
                radioButton.setOnCheckedChangeListener { view, isChecked ->
                    listener.onGiftChecked(
                        choosableGift = ChoosableGiftList(
                            name = itemView.resources.getString(
                                AppResources.StyleIds.noGiftSelected
                            )
                        ),
                        position,
                        isChecked
                    )
                }
            }
        }
    }
}
