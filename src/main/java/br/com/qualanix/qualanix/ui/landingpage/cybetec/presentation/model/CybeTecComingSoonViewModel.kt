/*
 * Carries the coming-soon section's content in a Parcelable data class, so it can travel in a
 * Bundle or Intent, and assembles it through a chained Builder. Each Builder setter stores one
 * named value and returns the same Builder, and build maps those values in a fixed order onto the
 * numbered fields.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The coming-soon section as CybeTecComingSoonView shows it: its three images (background,
 * notification tracking and phone tracking) and its three texts (description, subtitle and the
 * title, which the view upper-cases).
 */
@Parcelize
data class CybeTecComingSoonViewModel(
    val firstIcon: String?,
    val secondIcon: String?,
    val thirdIcon: String?,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?
) : Parcelable {

    class Builder {
        private var background: String? = null
        private var notificationTrackingImage: String? = null
        private var phoneTrackingImage: String? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var description: String? = null

        fun setBackground(background: String?) = apply { this.background = background }
        fun setNotificationTrackingImage(image: String?) = apply { this.notificationTrackingImage = image }
        fun setPhoneTrackingImage(image: String?) = apply { this.phoneTrackingImage = image }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun setDescription(description: String?) = apply { this.description = description }

        /**
         * The background, notification tracking and phone tracking images fill the first to third
         * icons, and the description, subtitle and title fill the first to third texts. Any value
         * that was never set stays null.
         */
        fun build() = CybeTecComingSoonViewModel(
            background, notificationTrackingImage, phoneTrackingImage, description, subtitle, title
        )
    }
}
