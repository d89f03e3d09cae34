/*
 * Operations the review presenter calls on its screen: showing and hiding the error and loading
 * states, delivering the review list with its summary, and opening the login screen or the review
 * form for a slug.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;

import java.util.List;

interface ProductReviewScreen {

  void hideErrorView();

  void showError();

  void showLoading();

  void hideLoading();

  void showReviews(List<OrderItem> list, ReviewSummary reviewSummary);

  void openLogin();

  void openReviewForm(String slug);
}
