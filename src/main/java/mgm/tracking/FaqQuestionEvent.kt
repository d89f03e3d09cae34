/*
 * FAQ event whose action and label are "faq" and whose value puts "mgm:" before the question.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class FaqQuestionEvent(question: String) : TrackingEvent(
  action = "faq",
  category = "mgm",
  label = "faq",
  value = "mgm:$question"
)
