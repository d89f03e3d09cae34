/*
 * Loads, creates and votes on product reviews through the review API, using enqueued ApiCallback
 * replies. Only loadReviews reports back; creating and voting are sent without telling the caller
 * whether they succeeded.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import app.review.api.ReviewApi;

import callback.ApiCallback;

import br.com.qualanix.qualanix.review.models.CreateReviewRequest;
import br.com.qualanix.qualanix.review.models.ReviewListResponse;
import br.com.qualanix.qualanix.review.models.VoteReviewRequest;

public class ReviewInteractor {

    private final ReviewApi api;

    public interface ReviewCallback {
        void onReviewsLoaded(ReviewListResponse reviewPage);

        void onError();
    }

    public ReviewInteractor(ReviewApi api) {
        this.api = api;
    }

    /**
     * Both reply handlers are empty, so a vote that fails leaves no trace for the caller.
     */
    private void voteReview(final String id, final boolean up) {
        api.voteReview(new VoteReviewRequest(id, up))
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        // no op
                    }

                    @Override
                    public void onError() {
                        // no op
                    }
                });
    }

    public void createReview(final String productId, CreateReviewRequest request) {
        api.createReview(productId, request)
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        // no op
                    }

                    @Override
                    public void onError() {
                        // no op
                    }
                });
    }

    /**
     * Always asks for page 1, so later pages are never fetched through this class; the callback is
     * called without a null check and must be given.
     */
    public void loadReviews(final String productId, final ReviewCallback callback) {
        api.getReviews(productId, 1).enqueue(new ApiCallback<ReviewListResponse>() {
            @Override
            public void onSuccess(ReviewListResponse reviewPage) {
                callback.onReviewsLoaded(reviewPage);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * A downvote sends false as the vote flag; upvote below sends true.
     */
    public void downvote(final String id) {
        voteReview(id, false);
    }

    public void upvote(final String id) {
        voteReview(id, true);
    }
}
