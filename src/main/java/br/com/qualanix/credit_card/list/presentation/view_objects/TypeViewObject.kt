/*
 * Maps a card brand key to an enum entry that carries that brand's drawable, so each list row can
 * show a brand icon; keys that no entry matches fall back to Default.
 */
package br.com.qualanix.credit_card.list.presentation.view_objects

import br.com.qualanix.designsystem.R as DesignSystemR

internal enum class TypeViewObject(
    private val key: String,
    val imageResId: Int,
) {
    Amex("amex", DesignSystemR.drawable.ic_card_amex),
    Diners("diners", DesignSystemR.drawable.ic_card_diners),
    Elo("elo", DesignSystemR.drawable.ic_card_elo),
    Hipercard("hipercard", DesignSystemR.drawable.ic_card_hipercard),
    Mastercard("mc", DesignSystemR.drawable.ic_card_mastercard),
    Visa("visa", DesignSystemR.drawable.ic_card_visa),
    Default("", DesignSystemR.drawable.ic_card_default);

    companion object {
        fun fromKey(typeKey: String): TypeViewObject {
            // The key comparison ignores case, so "MC" resolves to Mastercard and "Visa" resolves
            // to Visa.
            return values().find { it.key.equals(typeKey, true) } ?: Default
        }
    }
}
