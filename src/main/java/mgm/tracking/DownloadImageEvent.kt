/*
 * Click event for downloading an image; its value ends with the given image name.
 */
package mgm.tracking

import analytics.events.TrackingEvent

class DownloadImageEvent(imageName: String) : TrackingEvent(
  action = "click",
  category = "mgm",
  label = "click",
  value = "modal:botao:baixar-$imageName"
)
