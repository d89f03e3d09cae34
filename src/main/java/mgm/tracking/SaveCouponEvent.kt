/*
 * Click event with a constant value for saving a personalized coupon.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class SaveCouponEvent : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "modal-personalizar-cupom:botao:salvar"
)
