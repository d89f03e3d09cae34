package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.Notification
import app.ui.binding.IconTextTripleBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.extensions.setVisible

/**
 * Adapter for displaying notifications in a RecyclerView.
 *
 * @constructor Creates a new [NotificationsAdapter] with the provided list of notifications.
 * @param notificationsList A list of notifications.
 */
class NotificationsAdapter(
    private val notificationsList: List<Notification>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    override fun getItemCount(): Int = notificationsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationViewHolder) {
            // lastItemIndex is itemCount - 1. For a single item it is 0, and an empty list never
            // binds.
            holder.bind(notificationsList[position], position, itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(parent)
    }

    /**
     * ViewHolder class for representing a notification item in the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     */
    inner class NotificationViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.icon_text_triple) {
        private val binding = IconTextTripleBinding.bind(itemView)

        /**
         * Binds the provided notification to the ViewHolder.
         *
         * @param notification The notification to bind.
         * @param position The position of the notification in the list.
         * @param lastItemIndex The index of the last item in the list.
         */
        fun bind(notification: Notification, position: Int, lastItemIndex: Int) = with(notification) {
            binding.firstImageView.setVisible(true)
            binding.secondImageView.setVisible(true)
            when {
                // The single-item case must come first, because there position 0 is also the last
                // index and both lines are hidden. With 3 items, index 0 hides the short line,
                // index 2 hides the long line, and index 1 keeps both.
                lastItemIndex == 0 -> hideBothDottedLines()
                position == 0 -> hideShortDottedLine()
                position == lastItemIndex -> hideLongDottedLine()
            }

            // The view names do not match the content: third is the title, second is the body and
            // first is the date.
            binding.thirdTextView.text = notification.title
            binding.secondTextView.text = notification.content
            binding.firstTextView.text = notification.date
        }

        /**
         * Hides both the short and long dotted lines.
         */
        private fun hideBothDottedLines() {
            binding.firstImageView.setVisible(false)
            binding.secondImageView.setVisible(false)
        }

        /**
         * Hides the short dotted line.
         */
        private fun hideShortDottedLine() {
            binding.firstImageView.setVisible(false)
        }

        /**
         * Hides the long dotted line.
         */
        private fun hideLongDottedLine() {
            binding.secondImageView.setVisible(false)
        }
    }
}
