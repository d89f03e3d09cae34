/*
 * Click event with a constant value, recorded when a coupon is personalized.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class PersonalizeCouponEvent : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "hero:botao:personalizar-cupom"
)
