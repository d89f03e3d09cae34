/*
 * Display operations that PendingReviewPresenter calls to switch between the review list, a
 * retryable error and an empty state.
 */
package br.com.qualanix.qualanix.refactor.presentation.review;

import br.com.qualanix.qualanix.review.models.PendingReviewResponse;

import java.util.List;

public interface PendingReviewView
{
    void hideLoading();
    void showError();
    void showContent();
    void hideContent();
    void showBackError();
    void hideBackError();

    void showReviews(List<PendingReviewResponse> reviews);
}
