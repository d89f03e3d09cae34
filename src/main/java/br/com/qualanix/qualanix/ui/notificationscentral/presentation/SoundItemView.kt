/*
 * Shows one notification sound option as a row. The layout is inflated once into this
 * LinearLayout. bind sets the label, shows the check mark only when the option is enabled and
 * reports the option when the row is clicked.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationSoundOption
import databinding.NotificationSoundItemBinding

class SoundItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated views become children of this view.
     */
    private val binding =
        NotificationSoundItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun bind(
        sound: NotificationSoundOption,
        onItemClick: (NotificationSoundOption) -> Unit
    ) {
        binding.notificationSoundName.text = sound.label
        binding.notificationSoundCheck.setVisibility(if (sound.isEnabled) View.VISIBLE else View.GONE)
        // Each bind replaces the previous listener, so a reused view reports only the last sound
        // bound to it.
        setOnClickListener {
            onItemClick.invoke(sound)
        }
    }
}
