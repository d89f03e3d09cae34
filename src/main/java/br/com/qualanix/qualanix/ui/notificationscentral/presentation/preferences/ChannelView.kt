/*
 * Shows one notification channel as a labelled switch and reports each toggle to a ChannelListener
 * along with the channel's id. The layout is inflated once in init, and bind finds the included
 * switch card to set its label, state and callback.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import br.com.qualanix.qualanix.R
import app.ui.binding.SwitchCardBinding
import app.notification.model.NotificationPreferenceChannel

class ChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_notification_channel, this)
    }

    fun bind(channel: NotificationPreferenceChannel, listener: ChannelListener) {
        // The switch card is an included layout inside the inflated item
        val binding = SwitchCardBinding.bind(findViewById(R.id.switchCard))
        binding.labelText.text = channel.name
        // Setting isChecked before attaching the listener keeps the initial state from being
        // reported as a change on the first bind.
        binding.toggleSwitch.isChecked = channel.enabled
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.onChannelChanged(isChecked, channel.id)
        }
    }

    interface ChannelListener {
        fun onChannelChanged(enabled: Boolean, id: Int)
    }
}
