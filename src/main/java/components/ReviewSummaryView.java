package components;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import java.util.Locale;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;

/**
 * Header row of the review list: the average rating with its stars and the review count, and a
 * star bar on which the user starts a review of their own.
 */
public class ReviewSummaryView extends LinearLayout {

    /**
     * Told when the user picks stars on the review bar, with that bar.
     */
    public interface ReviewSummaryListener {
        void onRatingBarReady(RatingBar ratingBar);
    }

    private final TextView averageText;
    private final RatingBar averageBar;
    private final TextView countText;
    private final RatingBar reviewBar;
    private ReviewSummaryListener listener;

    public ReviewSummaryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        averageText = new TextView(context);
        averageText.setTextSize(32f);
        addView(averageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        averageBar = new AppCompatRatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        averageBar.setNumStars(5);
        averageBar.setIsIndicator(true);
        addView(averageBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        reviewBar = new AppCompatRatingBar(context);
        reviewBar.setNumStars(5);
        reviewBar.setStepSize(1f);
        reviewBar.setOnRatingBarChangeListener(this::onReviewRatingChanged);
        addView(reviewBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(String slug, ReviewSummary summary) {
        averageText.setText(String.format(Locale.getDefault(), "%.1f", summary.getRatingAvg()));
        averageBar.setRating(summary.getRatingAvg());
        countText.setText(getResources().getString(R.string.review_summary_count, summary.getReviewsCount()));
    }

    public void setListener(ReviewSummaryListener listener) {
        this.listener = listener;
    }

    /**
     * Only stars the user picks start a review; ratings set in code do not.
     */
    private void onReviewRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser && rating > 0 && listener != null) {
            listener.onRatingBarReady(ratingBar);
        }
    }
}
