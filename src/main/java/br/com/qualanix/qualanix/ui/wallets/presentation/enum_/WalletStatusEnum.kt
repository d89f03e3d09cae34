/*
 * Maps a wallet event's status string to a label string resource and a color resource id, which
 * the events adapter uses for the badge and amount colors.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.enum_

import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale
import theme.ColorIds

/** Wallet Status Enum */
enum class WalletStatusEnum(
    val label: Int,
    val color: Int
) {
    /** Statuses */
    APPROVED(R.string.status_approved, ColorIds.pet_dark_teal),
    PENDING(R.string.status_pending, ColorIds.pet_gray),
    INVALID(R.string.status_invalid, ColorIds.pet_light_gray),
    EXPIRED(R.string.status_expired, ColorIds.pet_mid_gray);

    /** Companion */
    companion object {

        /** Finds the status by its lowercase name, defaulting to PENDING */
        fun fromValue(value: String?): WalletStatusEnum {
            // Compares value with each constant's name lowercased in the Brazil locale, so only
            // exact lowercase text such as "approved" matches. Null, other casing or unknown text
            // falls back to PENDING.
            return values().find { it.name.lowercase(BrazilLocale.BRAZIL_LOCALE) == value } ?: PENDING
        }
    }
}
