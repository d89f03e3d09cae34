/*
 * Callbacks the review form presenter uses to show or clear validation errors and to close the
 * form after a successful submit.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

public interface ReviewFormView {

  void setRatingErrorVisible(boolean visible);

  void onReviewSubmitted();

  void setRatingLabelHighlighted(boolean visible);

  void setCommentErrorVisible(boolean visible);
}
