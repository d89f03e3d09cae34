/*
 * Screen that lists pending product reviews, driven by PendingReviewPresenter through the
 * PendingReviewView methods it implements. Views are bound in onViewCreated, and then attachView
 * starts loading. The presenter switches between the content area, an error panel with a retry
 * button and an empty-state panel with a back button. Writing a review opens a form dialog, and
 * its result marks the item as sent and redraws only that row. The presenter is disposed when the
 * view is destroyed.
 */
package br.com.qualanix.qualanix.refactor.presentation.review;

import app.ui.binding.ListScreenBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.refactor.presentation.product.review.ReviewFormDialog;
import br.com.qualanix.qualanix.review.models.PendingReviewResponse;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import ui.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class PendingReviewFragment extends AbstractFragment implements PendingReviewView {

    private RecyclerView recyclerView;
    private View contentView;
    private ErrorSimpleView retryErrorView;
    private ErrorSimpleView backErrorView;
    private QualaNixMainAppBar appBar;
    private ListScreenBinding binding;
    private PendingReviewAdapter adapter;

    /**
     * Resolved from the Koin container when the fragment is constructed, so a definition must
     * exist before the fragment is created.
     */
    private final PendingReviewPresenter presenter = KoinJavaComponent.get(PendingReviewPresenter.class);

    private void bindViews() {
        appBar = binding.appBar;
        recyclerView = binding.recyclerView;
        contentView = binding.contentFrame;
        retryErrorView = binding.errorView;
        // The empty-state view doubles as the "back" error, shown when the loaded list is empty or
        // null.
        backErrorView = binding.emptyView;
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function to setButtonListener. requireContext
     * is cast to Activity, so the fragment must be hosted directly by an Activity.
     */
    private Unit onBackPressedAction() {
        Activity activity = (Activity) requireContext();
        activity.onBackPressed();
        return null;
    }

    private Unit onRetryAction() {
        presenter.retry();
        return null;
    }

    public static PendingReviewFragment newInstance() {
        return new PendingReviewFragment();
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_reviews;
    }

    @Override
    public int getTitleResId() {
        return R.string.pending_reviews_title;
    }

    @Override
    public void hideLoading() {
        // Does nothing until bindViews has run. After that it hides the bottom frame that
        // showError makes visible.
        if (retryErrorView != null)
            binding.bottomFrame.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Only one panel is shown at a time: the empty-state frame is hidden before the retry
        // frame appears, and showBackError likewise hides the bottom frame first.
        hideBackError();
        binding.bottomFrame.setVisibility(View.VISIBLE);
        retryErrorView.setButtonListener(this::onRetryAction);
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showBackError() {
        hideLoading();
        binding.topFrame.setVisibility(View.VISIBLE);
        backErrorView.setButtonListener(this::onBackPressedAction);
    }

    @Override
    public void hideBackError() {
        if (backErrorView != null)
            binding.topFrame.setVisibility(View.GONE);
    }

    @Override
    public void showReviews(List<PendingReviewResponse> reviews) {
        // A new adapter is built on every load, including after a retry, and replaces the previous
        // one. openReviewForm later uses this field to refresh a row.
        adapter = new PendingReviewAdapter(reviews, new PendingReviewAdapter.OnReviewActionListener() {
            @Override
            public void onWriteReview(PendingReviewResponse review, int position) {
                openReviewForm(review, position);
            }

            @Override
            public void onReviewAlreadyGiven(PendingReviewResponse review) {
                // The alert title is the product name, and the message puts the item's slug into
                // review_sent_message.
                String messageOrderId = getResources().getString(R.string.review_sent_message, review.getSlug());
                ActivityUtils.showAlert(requireContext(), review.getName(), messageOrderId);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void openReviewForm(PendingReviewResponse review, int position) {
        // On a successful rating the item is updated in place rather than reloaded.
        // notifyItemChanged(position) then rebinds that row, which now shows the rating and the
        // sent label.
        ReviewFormDialog.showDialog(getContext(), review.getSlug(), 0, new ReviewFormDialog.ReviewFormListener() {
            @Override
            public void onReset() {

            }

            @Override
            public void onRated(int evaluationResult) {
                review.setSent(true);
                review.setRating(evaluationResult);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed together with the view. The next onViewCreated calls
        // attachView again, which restarts the load.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so
        // notifyItemChanged does not force a layout of the whole list.
        recyclerView.setHasFixedSize(true);

        appBar.withTitleRes(R.string.pending_reviews_app_bar_title);

        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);

        // Must come last, because attachView at once calls hideLoading and showContent and starts
        // the load, and all of these use the views bound above.
        presenter.attachView(this);
    }
}
