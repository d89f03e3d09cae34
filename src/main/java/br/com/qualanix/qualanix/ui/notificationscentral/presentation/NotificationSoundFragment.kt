package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationSoundItem
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationsSoundEnum
import databinding.FragmentSelectNotificationSoundBinding
import org.koin.android.ext.android.inject
import util.applyInsetPadding
import viewbinding.viewBinding

/**
 * Lets the user pick one notification sound. The choice is stored under "notification_sound" only
 * when the toolbar menu item is tapped.
 */
class NotificationSoundFragment : AbstractFragment(), MenuItem.OnMenuItemClickListener {

    private val binding by viewBinding(FragmentSelectNotificationSoundBinding::bind)

    override val layoutResId: Int
        get() = AppResources.StringIds.fragment_select_notification_sound

    override val titleResId: Int
        get() = 0

    private val preferences: PreferencesStore by inject()
    lateinit var savedSound: NotificationsSoundEnum
    private val soundItems = mutableListOf<NotificationSoundItem>()

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // first{} throws if no item is enabled. buildSoundItems and onItemClick keep exactly one
        // item enabled.
        val selected = soundItems.first { it.isEnabled }
        preferences.putString("notification_sound", selected.soundName)
        activity?.onBackPressed()
        return true
    }

    override val toolbarMenuResId: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.setTitleRes(AppResources.StyleIds.notification_sound_title)
        binding.appBar.setupNavigation()
        binding.appBar.setMenu(AppResources.IntegerIds.notification_sound_menu, this)

        binding.appBarContainer.applyInsetPadding(true, false)

        // valueOf throws if the stored string is not a NotificationsSoundEnum name. The menu
        // handler stores sound.name, so values written there round-trip.
        savedSound = NotificationsSoundEnum.valueOf(
            preferences.getStringPreference(
                "notification_sound",
                NotificationsSoundEnum.DOG.toString()
            )
        )
        buildSoundItems()
    }

    private fun buildSoundItems() {
        NotificationsSoundEnum.values().forEach { sound ->
            soundItems.add(
                NotificationSoundItem(
                    optionName = getString(sound.label),
                    isEnabled = savedSound == sound,
                    soundName = sound.name
                )
            )
        }

        showNotificationSoundsList()
    }

    /**
     * Items are matched by soundName, and only the clicked one stays enabled, giving radio-button
     * behaviour.
     */
    private fun onItemClick(selectedSoundItem: NotificationSoundItem) {
        soundItems.forEach { item ->
            item.isEnabled = item.soundName == selectedSoundItem.soundName
        }
        showNotificationSoundsList()
    }

    /**
     * All rows are recreated from soundItems on every change, so the views always mirror the list
     * state.
     */
    private fun showNotificationSoundsList() {
        binding.contentLayout.removeAllViews()

        soundItems.forEach { soundItem ->
            val itemView = SoundItemView(requireContext())
            itemView.bind(soundItem) { clickedItem ->
                onItemClick(clickedItem)
            }
            binding.contentLayout.addView(itemView)
        }
    }
}
