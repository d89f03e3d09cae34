/*
 * Stacks one alert view per cart notification vertically, each with a title, a message and an
 * optional icon. An empty list hides the container. Otherwise previous alerts are cleared before
 * new ones are added, so repeated calls do not pile up. The spacing comes from a dimension
 * resource and is applied as a top margin on every alert after the first.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.QualaNixAlertView
import cartmodel.CartNotification
import cartmodel.NotificationStyle

class CartNotificationsAlertsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private fun addNotifications(notifications: List<CartNotification>) {
        val margin = resources.getDimensionPixelSize(R.dimen.cart_notifications_spacing)
        notifications.forEachIndexed { index, notification ->
            val view = QualaNixAlertView(context)
                .setTitle(notification.title, notification.titleColor)
                .setMessage(notification.message, notification.messageColor)
                .apply {
                    // Only the first style in icons is used; an empty list leaves the alert
                    // without an icon.
                    val icon: NotificationStyle? = notification.icons.getOrNull(0)
                    icon?.let {
                        setIcon(it.icon, it.iconColor, it.background)
                    }
                }
            // The first alert keeps its default params, so it sits flush with the top. For
            // example, with three alerts, the second and third each get the spacing above them.
            if (index > 0) {
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(leftMargin, margin, rightMargin, bottomMargin)
                }
            }
            addView(view)
        }
    }

    fun setNotifications(notifications: List<CartNotification>) {
        if (notifications.isEmpty()) {
            // Old alerts are not removed here; they stay hidden until a non-empty list arrives.
            visibility = GONE
        } else {
            visibility = VISIBLE
            removeAllViews()
            addNotifications(notifications)
        }
    }
}
