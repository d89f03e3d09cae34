/*
 * Shows a list of pending review items as rating cards and reports taps back through a listener
 * supplied by the caller. The adapter holds the list and the listener, and each view holder
 * receives both in bind and keeps them as its current item and listener. Click handlers therefore
 * act on whatever item was last bound to that holder. A tap on the whole card only reports items
 * not yet sent, while the action button also reports sent items, so the host can open either a
 * form or a notice.
 */
package br.com.qualanix.qualanix.refactor.presentation.review;

import app.ui.binding.ProductRatingCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.review.models.PendingReviewResponse;

import java.util.List;

public class PendingReviewAdapter extends RecyclerView.Adapter<PendingReviewAdapter.ReviewViewHolder> {

    private OnReviewActionListener listener;
    private List<PendingReviewResponse> reviews;

    public PendingReviewAdapter(List<PendingReviewResponse> reviews, OnReviewActionListener listener) {
        this.reviews = reviews;
        this.listener = listener;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProductRatingCardBinding binding = ProductRatingCardBinding.inflate(inflater, parent, false);

        return new ReviewViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return reviews == null ? 0 : reviews.size();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        // bind must run before any click can be dispatched, because the holder's review field
        // starts out null.
        holder.bind(reviews.get(position), listener);
    }

    /**
     * Receives the two outcomes of a tap. The position passed to onWriteReview lets the host
     * refresh just that row after a rating.
     */
    public interface OnReviewActionListener {
        void onWriteReview(PendingReviewResponse review, int position);

        void onReviewAlreadyGiven(PendingReviewResponse review);
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProductRatingCardBinding binding;

        private TextView titleView;
        private AppCompatButton actionButton;
        private QualaNixImageView photoView;
        private RatingBar ratingBar;

        private PendingReviewResponse review;
        private OnReviewActionListener listener;

        ReviewViewHolder(ProductRatingCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.bindViews();
            // The card and the button go to different handlers: the card ignores sent items, but
            // the button does not.
            this.itemView.setOnClickListener(this);
            this.actionButton.setOnClickListener(this::onActionClick);
        }

        private void bindViews() {
            titleView = binding.titleText;
            photoView = binding.photoView;
            ratingBar = binding.ratingBar;
            actionButton = binding.actionButton;
        }

        private void onActionClick(View view) {
            this.dispatchClick();
        }

        /**
         * Routes a button tap by the bound item's sent flag, and does nothing when there is no
         * listener. getAdapterPosition is read at tap time, so the position matches the row's
         * current place in the adapter.
         */
        private void dispatchClick() {
            if (listener != null) {
                if (review.isSent()) {
                    listener.onReviewAlreadyGiven(review);
                } else {
                    listener.onWriteReview(review, getAdapterPosition());
                }
            }
        }

        public void bind(PendingReviewResponse review, OnReviewActionListener listener) {
            this.review = review;
            this.listener = listener;

            photoView.loadUrlWithDefaults(review.getImages().getSmallImageUrl());

            titleView.setText(review.getName());

            // Sent items show their stored rating and the sent label. Other items reset the bar to
            // 0, so a recycled holder does not keep the previous item's rating.
            if (review.isSent()) {
                ratingBar.setRating(review.getRating());
                actionButton.setText(R.string.review_sent_button);
            } else {
                ratingBar.setRating(0);
                actionButton.setText(R.string.review_write_button);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null && !review.isSent())
                listener.onWriteReview(review, getAdapterPosition());
        }
    }
}
