/*
 * Fetches pending reviews through ReviewApi's callback-based enqueue and forwards the outcome to a
 * PendingReviewCallback.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import app.review.api.ReviewApi;

import br.com.qualanix.qualanix.review.models.PendingReviewResponse;

import subscriber.ResultCallback;

import java.util.List;

public class PendingReviewInteractor {

    private final ReviewApi reviewApi;

    public PendingReviewInteractor(ReviewApi reviewApi) {
        this.reviewApi = reviewApi;
    }

    public void fetchPendingReviews(final PendingReviewCallback callback) {
        reviewApi.getPendingReviews().enqueue(new ResultCallback<List<PendingReviewResponse>>() {
            @Override
            public void onError() {
                // The error is passed on without details, since ResultCallback's onError carries
                // none.
                callback.onError();
            }

            @Override
            public void onSuccess(List<PendingReviewResponse> pendingReviewResponses) {
                callback.onReviewsLoaded(pendingReviewResponses);
            }
        });
    }

    /**
     * Receives either the loaded review list or an error signal with no details.
     */
    public interface PendingReviewCallback {
        void onReviewsLoaded(List<PendingReviewResponse> reviews);
        void onError();
    }

}
