/*
 * Click event for social sharing; the media name is the middle segment of its value.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class ShareSocialEvent(mediaName: String) : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "redes-sociais:$mediaName:compartilhar"
)
