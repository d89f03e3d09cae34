/*
 * Holds one selectable notification sound: its label, a mutable enabled flag and a sound name.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

class NotificationSoundOption(
    val label: String,
    var isEnabled: Boolean,
    val notificationSoundName: String
)
