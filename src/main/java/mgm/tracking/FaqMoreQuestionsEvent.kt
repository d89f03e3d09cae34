/*
 * Click event with a constant value, sent from the FAQ's button for more questions.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class FaqMoreQuestionsEvent : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "faq:botao:ver-outras-duvidas"
)
