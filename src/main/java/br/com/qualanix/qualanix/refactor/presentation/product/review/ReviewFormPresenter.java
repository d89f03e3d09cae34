/*
 * Validates review form input and, only when every check passes, sends a CreateReviewRequest
 * through the interactor and tells the view the review was submitted. setView must be called
 * before submit.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.interactor.ReviewInteractor;
import br.com.qualanix.qualanix.review.models.CreateReviewRequest;

public class ReviewFormPresenter {

  private final ReviewInteractor interactor;
  private ReviewFormView view;

  public ReviewFormPresenter(ReviewInteractor interactor) {
    this.interactor = interactor;
  }

  public void setView(ReviewFormView view) {
    this.view = view;
  }

  void submit(String sku,
      int rating,
      String name,
      String comment,
      String pros,
      String cons,
      boolean recommend
  ) {
    // Every check runs even after one fails, so each indicator is set or cleared on every submit.
    // For example, a rating of 0 together with an empty comment shows both errors at once.
    boolean isValid = true;
    if (rating == 0) {
      view.setRatingLabelHighlighted(true);
      isValid = false;
    } else {
      view.setRatingLabelHighlighted(false);
    }
    if (StringUtils.isEmptyOrNullString(name)) {
      view.setRatingErrorVisible(true);
      isValid = false;
    } else {
      view.setRatingErrorVisible(false);
    }
    if (StringUtils.isEmptyOrNullString(comment)) {
      view.setCommentErrorVisible(true);
      isValid = false;
    } else {
      view.setCommentErrorVisible(false);
    }
    if (isValid) {
      sendReview(sku, rating, name, comment, pros, cons, recommend);
      // Called right after the request is handed to the interactor, without waiting for any
      // result.
      view.onReviewSubmitted();
    }
  }

  void sendReview(String sku,
      int rating,
      String name,
      String comment,
      String pros,
      String cons,
      boolean recommend
  ) {
    // The sku is passed both as the interactor key and inside the request itself.
    this.interactor.createReview(
        sku,
        new CreateReviewRequest(
            name,
            comment,
            rating,
            sku,
            pros,
            cons,
            recommend
        )
    );
  }
}
