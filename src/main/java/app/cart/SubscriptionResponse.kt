/*
 * Holds the cart's subscription section: switch title, optional texts, item strings, selectable
 * periods and a display timeline, with the total and discount already formatted as strings.
 */
package app.cart

import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import json.JsonField

class SubscriptionResponse(
    @JsonField("subscription_switch_title") val subscriptionSwitchTitle: String,
    @JsonField("title") val title: String?,
    @JsonField("subtitle") val subtitle: String?,
    @JsonField("items") val items: List<String>,
    @JsonField("periods") val periods: List<CartSubscriptionPeriodResponse>,
    @JsonField("display_timeline") val displayTimeline: List<String>,
    @JsonField("total") val total: String?,
    @JsonField("display_discount") val displayDiscount: String?,
    @JsonField("period_text") val periodText: String?,
    @JsonField("has_selected_period") val hasSelectedPeriod: Boolean?
)
