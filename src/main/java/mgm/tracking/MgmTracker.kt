/*
 * Builds one tracking event per user action and passes it to the injected EventTracker. Free-text
 * arguments (the question, the media name and the image name) go through toSlug before they are
 * put into event values. Every other event carries a fixed value.
 */
package mgm.tracking

import analytics.events.EventTracker
import util.toSlug

class MgmTracker(private val firebaseTracker: EventTracker) {

  fun trackFaqMoreQuestions() = firebaseTracker.track(FaqMoreQuestionsEvent())
  fun trackCopyCoupon() = firebaseTracker.track(CopyCouponEvent())
  fun trackPersonalizeCoupon() = firebaseTracker.track(PersonalizeCouponEvent())
  fun trackFaqQuestion(question: String) = firebaseTracker.track(FaqQuestionEvent(question.toSlug()))
  fun trackShareSocial(mediaName: String) = firebaseTracker.track(ShareSocialEvent(mediaName.toSlug()))
  fun trackSaveCoupon() = firebaseTracker.track(SaveCouponEvent())
  fun trackImageDownload(imageName: String) = firebaseTracker.track(DownloadImageEvent(imageName.toSlug()))
}
