/*
 * Tracking event with a fixed value, recorded when a coupon is copied.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class CopyCouponEvent : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "conteudo:icone:copiar-cupom"
)
