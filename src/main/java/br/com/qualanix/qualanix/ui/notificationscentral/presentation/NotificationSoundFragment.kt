/*
 * Lets the user pick one notification sound. Each NotificationsSoundEnum value becomes a
 * SoundItemView row, and the row for the sound saved under the "notification_sound" preference
 * starts enabled. Tapping a row enables only that row and redraws the list. The toolbar menu item
 * stores the enabled row's name and navigates back. soundItems is the state shared by building,
 * clicking and saving.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationSoundOption
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationsSoundEnum
import databinding.FragmentSelectNotificationSoundBinding
import org.koin.android.ext.android.inject
import ui.util.applyInsetPadding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class NotificationSoundFragment : AbstractFragment(), MenuItem.OnMenuItemClickListener {

    private val binding by fragmentViewBinding(FragmentSelectNotificationSoundBinding::bind)

    override fun getLayoutResId() = AppResources.StringIds.fragment_select_notification_sound

    override fun getTitleResId() = 0

    private val preferences: PreferencesStore by inject()
    lateinit var savedSound: NotificationsSoundEnum
    private val soundItems = mutableListOf<NotificationSoundOption>()

    /**
     * Saves the name of the first enabled item. Building from the saved sound and the name
     * matching in onItemClick each leave exactly one item enabled. first would throw
     * NoSuchElementException if none were.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val selected = soundItems.first { it.isEnabled }
        preferences.putString("notification_sound", selected.notificationSoundName)
        activity?.onBackPressed()
        return true
    }

    override fun getToolbarMenuResId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.withTitleRes(AppResources.StyleIds.notification_sound_title)
        binding.appBar.withBackNavigation()
        binding.appBar.withMenu(AppResources.IntegerIds.notification_sound_menu, this)

        binding.appBarContainer.applyInsetPadding(true, false)

        // valueOf throws IllegalArgumentException if the stored string is not an enum constant
        // name. Items save sound.name, so values written here read back. savedSound must be set
        // before buildSoundItems compares against it.
        savedSound = NotificationsSoundEnum.valueOf(
            preferences.getStringWithDefault(
                "notification_sound",
                NotificationsSoundEnum.DOG.toString()
            )
        )
        buildSoundItems()
    }

    private fun buildSoundItems() {
        soundItems.clear()
        NotificationsSoundEnum.values().forEach { sound ->
            soundItems.add(
                NotificationSoundOption(
                    label = getString(sound.label),
                    isEnabled = savedSound == sound,
                    notificationSoundName = sound.name
                )
            )
        }

        showNotificationSoundsList()
    }

    /**
     * Items are matched by notificationSoundName, and only the clicked one stays enabled, giving radio-button
     * behaviour.
     */
    private fun onItemClick(selectedSoundItem: NotificationSoundOption) {
        soundItems.forEach { item ->
            item.isEnabled = item.notificationSoundName == selectedSoundItem.notificationSoundName
        }
        showNotificationSoundsList()
    }

    private fun showNotificationSoundsList() {
        // All rows are discarded and recreated on every call, so each click rebuilds the whole
        // list from soundItems.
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
