/*
 * Drives a paged notification list in a RecyclerView, where each NotificationCentralItem becomes a
 * row. A row shows its main Notification, a horizontal strip of up to three products, a
 * collapsible timeline of child notifications, and two action buttons whose meaning depends on the
 * archived and read flags. Taps in a row are forwarded to the NotificationListener the host
 * supplies. The host appends pages with addNotifications and wraps each fetch in setLoadingMore,
 * which adds or removes one extra row after the last item. FooterViewHolder draws that extra row
 * as a show-all button.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.Notification
import app.notification.model.NotificationCentralItem
import app.notification.model.NotificationProduct
import app.ui.binding.ActionButtonBinding
import app.ui.binding.DetailPageBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.AppResources.StringIds
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.extensions.setButtonBackground
import br.com.qualanix.qualanix.core.extensions.setInvisible
import br.com.qualanix.qualanix.core.extensions.setVisible
import resources.DrawableRes
import styles.ButtonStyle

/**
 * The passed list is kept by reference, not copied, so addNotifications and removeNotification
 * change the caller's list as well.
 */
class NotificationCenterAdapter(
    notificationsList: MutableList<NotificationCentralItem>,
    private val listener: NotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var notifications: MutableList<NotificationCentralItem> = notificationsList
    /**
     * While true, getItemCount reports one more row than there are notifications, and that row
     * sits at index notifications.size.
     */
    private var isLoadingMore = false

    companion object {
        const val VIEW_TYPE_UNKNOWN = 0
        const val VIEW_TYPE_NOTIFICATION = 1
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_EXTRA = 3
    }

    override fun getItemCount(): Int {
        return notifications.size + if (isLoadingMore) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 10 notifications and loading on, itemCount is 11, so position 10 gets
            // VIEW_TYPE_LOADING and positions 0 to 9 are notification rows.
            isLoadingMore && position == itemCount - 1 -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_NOTIFICATION
        }
    }

    fun addNotifications(nextPageNotifications: List<NotificationCentralItem>) {
        nextPageNotifications.forEach {
            // Items already present, as decided by equals, are skipped, so a page that overlaps
            // the previous one does not repeat rows.
            if (!notifications.contains(it)) {
                notifications.add(it)
            }
        }
        // The whole list is rebound rather than notifying only the appended range.
        notifyDataSetChanged()
    }

    fun removeNotification(notification: NotificationCentralItem) {
        notifications.remove(notification)
        notifyDataSetChanged()
    }

    fun setLoadingMore(loading: Boolean) {
        // A notification is sent only on a real change, so calling this twice with the same value
        // does not insert or remove the extra row twice.
        if (isLoadingMore != loading) {
            isLoadingMore = loading
            if (loading) {
                // The extra row's index is notifications.size, the slot just past the last
                // notification.
                notifyItemInserted(notifications.size)
            } else {
                notifyItemRemoved(notifications.size)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Notification holders are only created for positions below notifications.size, so the
        // index lookup stays in range, and the loading row gets a FooterViewHolder.
        when (holder) {
            is NotificationViewHolder -> holder.bind(notifications[position])
            is FooterViewHolder -> holder.bindFooter()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every other type, including VIEW_TYPE_LOADING, falls to FooterViewHolder.
            VIEW_TYPE_NOTIFICATION -> NotificationViewHolder(parent)
            else -> FooterViewHolder(parent)
        }
    }

    inner class NotificationViewHolder(parent: ViewGroup) : BaseViewHolder(parent, AppResources.LayoutIds.NOTIFICATION_LAYOUT) {

        private val binding = DetailPageBinding.bind(itemView)

        fun bind(notification: NotificationCentralItem) {
            // When mainNotification is null, none of the header, detail or button binding below
            // runs, and only the child count is updated.
            notification.mainNotification?.run {

                binding.image2.loadUrlWithCacheStrategy(icon)
                binding.textView4.text = title

                binding.textView2.text = content
                binding.textView3.text = date

                // The timeline starts collapsed on every bind, and the arrow click set up in
                // bindExpandToggle opens it.
                binding.firstLayout.setVisible(false)

                bindNotificationDetails(this, notification)
            }

            // A null child list leaves the count label untouched, while an empty one hides it
            // through bindChildCount.
            notification.notifications?.let {
                bindChildCount(it.size)
            }
        }

        private fun bindNotificationDetails(
            notification: Notification,
            notificationCentralItem: NotificationCentralItem
        ) {
            // A null isViewed leaves the badge untouched; divider2 serves as the unviewed marker.
            notification.isViewed?.let { viewedFlag ->
                setBadgeVisible(viewedFlag)
            }

            // A null or empty product list skips bindProducts and leaves the strip's visibility
            // untouched.
            notification.notificationProducts?.takeIf { it.isNotEmpty() }?.let { products ->
                bindProducts(products)
            }

            // bindLinkClick returns Unit, so the elvis branch runs only when url is null, clearing
            // any listener the recycled row had.
            notification.url?.let { valueUrl ->
                bindLinkClick(valueUrl, notification)
            } ?: binding.textView4.setOnClickListener(null)

            // Missing archived and read flags count as false for the buttons, the read marker and
            // the toggle.
            val isArchivedFlag = notification.isArchived ?: false
            bindActions(isArchivedFlag, notificationCentralItem, notification)

            val isReadFlag = notification.isRead ?: false
            // image1 shows only for read notifications, and the mark-as-read click in bindActions
            // hides it again.
            binding.image1.setVisible(isReadFlag)

            bindTimelineVisibility(notificationCentralItem.notifications, isArchivedFlag, isReadFlag)
        }

        private fun setBadgeVisible(viewed: Boolean) {
            binding.divider2.setVisible(!viewed)
        }

        private fun bindLinkClick(url: String, notification: Notification) {
            binding.textView4.setOnClickListener { listener.onLinkClick(url, notification) }
        }

        /**
         * For example, 5 products show 3 plus the plural label with 2, and 4 products show 3 plus
         * the singular label. With 3 or fewer, all are listed and the label is hidden.
         */
        private fun bindProducts(productList: List<NotificationProduct>) {
            val mutableProductList = mutableListOf<NotificationProduct>()
            val context = itemView.context

            // Only the first three products are listed; the rest are summarized in a label
            if (productList.size > 3) {
                for (i in 0..2) {
                    mutableProductList.add(productList[i])
                }
                val remainingItemsCount = productList.size - mutableProductList.size
                // The plural label takes the count as an argument, while the singular one takes
                // none.
                binding.textView5.text = if (remainingItemsCount > 1) context.getString(
                    StringIds.REMAINING_ITEMS_LABEL,
                    remainingItemsCount
                ) else context.getString(StringIds.REMAINING_ITEM_LABEL)
                binding.textView5.setVisible(true)
            } else {
                mutableProductList.addAll(productList)
                binding.textView5.setVisible(false)
            }

            // A new adapter and a new horizontal layout manager are set on every bind, replacing
            // whatever the recycled row held.
            val adapter = ProductsAdapter(mutableProductList)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            binding.recyclerView1.layoutManager = layoutManager
            binding.recyclerView1.adapter = adapter

            // divider1 is shown whenever there are products, and bindExpandToggle toggles it only
            // when the product list is hidden.
            binding.divider1.setVisible(true)

            showProducts()
        }

        private fun showProducts() {
            binding.recyclerView1.setVisible(true)

        }

        private fun bindTimelineVisibility(childNotifications: List<Notification>?, isArchived: Boolean, isRead: Boolean) {
            // Only a non-empty child list gets a timeline adapter, but the toggle is bound either
            // way so the buttons still expand and collapse.
            if (!childNotifications.isNullOrEmpty()) {
                bindTimeline(childNotifications)
                bindExpandToggle(true, isArchived, isRead)
            } else {
                bindExpandToggle(false, isArchived, isRead)
            }
        }

        private fun bindChildCount(countValue: Int) {
            // With a count of zero, the text still gets a 0 count, but the label and its divider
            // are hidden.
            if (countValue > 0) {
                binding.textView1.text = itemView.context.getString(StringIds.CHILD_NOTIFICATIONS_LABEL, countValue)
                setChildNotificationsVisible(true)
            } else {
                setChildNotificationsVisible(false)
                binding.textView1.text = itemView.context.getString(StringIds.CHILD_NOTIFICATIONS_LABEL, 0)
            }
        }

        private fun setChildNotificationsVisible(visible: Boolean) {
            binding.divider3.setVisible(visible)

            // The label is hidden with setInvisible instead of setVisible(false), while divider3
            // always goes through setVisible.
            if (visible) {
                binding.textView1.setVisible(visible)
            } else {
                binding.textView1.setInvisible()
            }
        }

        private fun bindTimeline(notifications: List<Notification>) {
            val context = itemView.context
            // The default LinearLayoutManager lays the child notifications out vertically.
            val layoutManager = LinearLayoutManager(context)
            val adapter = NotificationsAdapter(notifications)

            binding.recyclerView2.layoutManager = layoutManager
            binding.recyclerView2.adapter = adapter
        }

        private fun bindExpandToggle(hasChildNotifications: Boolean, isArchived: Boolean, isRead: Boolean) {
            val context = itemView.context
            val timelineLayout = binding.firstLayout
            val arrowView = binding.image3
            val firstButton = binding.firstButton
            val secondButton = binding.secondButton
            val divider = binding.divider1

            // The three flags are captured when the row is bound, so each click works from the
            // values of that bind.
            arrowView.setOnClickListener {
                // The arrow is picked from secondButton's state before this click toggles it:
                // visible gives ARROW_UP and hidden gives ARROW_DOWN.
                val arrowToSet = if (secondButton.visibility == View.VISIBLE) {
                    context.getDrawable(DrawableRes.ARROW_UP)
                } else {
                    context.getDrawable(DrawableRes.ARROW_DOWN)
                }

                arrowView.setImageDrawable(arrowToSet)

                // The timeline is toggled only when there are child notifications to show.
                if (hasChildNotifications) {
                    timelineLayout.setVisible(!timelineLayout.isVisible)
                }
                secondButton.setVisible(!secondButton.isVisible)

                // firstButton joins the toggle only for archived or read notifications, which are
                // the cases where bindActions leaves it visible.
                if (isArchived) {
                    firstButton.setVisible(!firstButton.isVisible)
                } else {
                    if (isRead) {
                        firstButton.setVisible(!firstButton.isVisible)
                    }
                }

                // While products are showing, divider1 stays visible and is not toggled.
                if (!binding.recyclerView1.isVisible) {
                    divider.setVisible(!divider.isVisible)
                }
            }
        }

        private fun bindActions(
            isArchived: Boolean,
            centralItem: NotificationCentralItem,
            notification: Notification
        ) {
            // Read status is computed again here with the same null-as-false rule as in
            // bindNotificationDetails.
            val isReadFlag = notification.isRead ?: false
            val firstButton = binding.firstButton
            val secondButton = binding.secondButton
            // Enabled and visible are reset on every bind because an earlier mark-as-read click on
            // this recycled holder disables and hides the button.
            firstButton.isEnabled = true
            firstButton.setVisible(true)

            // For archived rows, firstButton triggers the secondary action and secondButton
            // dismisses, and both pass the whole central item.
            if (isArchived) {
                firstButton.setButtonBackground(ButtonStyle.PRIMARY)
                firstButton.setOnClickListener { listener.onSecondaryAction(centralItem) }

                secondButton.setButtonBackground(DrawableRes.DISMISS_BUTTON_BACKGROUND)
                secondButton.setOnClickListener { listener.onDismiss(centralItem) }
            } else {
                firstButton.setButtonBackground(DrawableRes.FIRST_BUTTON_BACKGROUND)
                // Besides notifying the listener, the row updates itself at once, so the read
                // marker and this button go away without waiting for a rebind.
                firstButton.setOnClickListener {
                    listener.onMarkAsRead(notification)
                    binding.image1.setVisible(false)
                    firstButton.isEnabled = false
                    firstButton.setInvisible()
                }

                secondButton.setButtonBackground(DrawableRes.SECOND_BUTTON_BACKGROUND)
                secondButton.setOnClickListener { listener.onPrimaryAction(centralItem) }

                // In the non-archived branch, firstButton stays visible only for read
                // notifications.
                if (!isReadFlag) {
                    firstButton.setVisible(false)
                }
            }
        }
    }

    /**
     * This holder is also used for the loading row, since onCreateViewHolder routes every
     * non-notification type here.
     */
    inner class FooterViewHolder(parent: ViewGroup) : BaseViewHolder(parent, AppResources.LayoutIds.FOOTER_LAYOUT) {

        private val binding: ActionButtonBinding = ActionButtonBinding.bind(itemView)

        fun bindFooter() = binding.run {

            title.text = itemView.context.getString(StringIds.SHOW_ALL)

            button.setOnClickListener {
                listener.onShowAllClick()
            }
        }
    }

    /**
     * Callbacks for row actions. Central-item callbacks receive the whole group, while link and
     * read callbacks receive the main Notification.
     */
    interface NotificationListener {
        fun onShowAllClick()
        fun onLinkClick(url: String, notification: Notification)
        fun onMarkAsRead(notification: Notification)
        fun onDismiss(notification: NotificationCentralItem)
        fun onSecondaryAction(notification: NotificationCentralItem)
        fun onPrimaryAction(notification: NotificationCentralItem)
    }
}
