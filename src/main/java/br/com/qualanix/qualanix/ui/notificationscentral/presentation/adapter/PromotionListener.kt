/*
 * Callback through which a promotion card reports a tap along with its URL.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

interface PromotionListener {

    fun onUrlClick(url: String)
}
