/*
 * Ties each notification sound option to its label, its channel and an optional raw sound resource
 * id, and turns free-form sound names into one of these options.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

import androidx.annotation.NonNull
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale.BRAZIL_LOCALE

enum class NotificationsSoundEnum constructor(
    val label: Int,
    val notificationChannel: Int,
    val notificationSound: Int? = null
) {
    DOG(AppResources.StyleIds.soundLabelDog, AppResources.StyleIds.soundChannelDog, AppResources.RawIds.soundDog),
    CAT(AppResources.StyleIds.soundLabelCat, AppResources.StyleIds.soundChannelCat, AppResources.RawIds.soundCat),
    /**
     * SYSTEM and MUTE pass no raw sound, so their notificationSound stays null.
     */
    SYSTEM(AppResources.StyleIds.soundLabelSystem, AppResources.StyleIds.soundChannelSystem),
    MUTE(AppResources.StyleIds.soundLabelMute, AppResources.StyleIds.soundChannelMute);

    companion object {
        // "custom" is treated as the dog sound; unknown or missing names fall back to the system sound
        @JvmStatic
        @NonNull
        fun parse(soundName: String?): NotificationsSoundEnum {
            // Lowercasing with a fixed locale makes the match ignore case, so "Dog" and "CUSTOM"
            // both give DOG.
            return when (soundName?.lowercase(BRAZIL_LOCALE)) {
                "dog", "custom" -> DOG
                "cat" -> CAT
                "mute" -> MUTE
                else -> SYSTEM
            }
        }
    }
}
