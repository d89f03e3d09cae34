/*
 * Renders one notification preference category as a vertical block: a title text above a nested
 * list of ChannelView rows, one row per channel, all sharing the same listener. bind is the entry
 * point and hands the channel list to renderChannels, which rebuilds the rows from scratch.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.TextLayoutBinding
import app.notification.model.NotificationPreferenceChannel
import app.notification.model.NotificationPreferenceCategory

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TextLayoutBinding

    init {
        orientation = VERTICAL
        binding = TextLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(category: NotificationPreferenceCategory, listener: ChannelView.ChannelListener) {
        if (category.channels.isNotEmpty()) {
            binding.textView.text = category.categoryTitle
            renderChannels(category.channels, listener)
        } else {
            // A category with no channels is hidden entirely instead of showing a bare title.
            this.visibility = GONE
        }
    }

    private fun renderChannels(channels: List<NotificationPreferenceChannel>, listener: ChannelView.ChannelListener) {
        // Clearing before adding keeps a repeated bind from duplicating rows.
        binding.linearLayout.removeAllViews()

        for (channel in channels) {
            val channelView = ChannelView(context)
            channelView.bind(
                channel = channel,
                listener = listener
            )
            binding.linearLayout.addView(channelView)
        }
    }
}
