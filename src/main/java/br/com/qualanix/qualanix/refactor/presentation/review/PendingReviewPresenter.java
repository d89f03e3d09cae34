/*
 * Loads pending reviews through PendingReviewInteractor and turns the result into
 * PendingReviewView calls. attachView stores the view, resets the panels and starts the fetch, and
 * retry repeats the same steps with the stored view. Results arrive through the two callback
 * methods.
 */
package br.com.qualanix.qualanix.refactor.presentation.review;

import br.com.qualanix.qualanix.refactor.domain.interactor.PendingReviewInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;
import br.com.qualanix.qualanix.review.models.PendingReviewResponse;

import java.util.List;

public class PendingReviewPresenter extends BasePresenter
        implements PendingReviewInteractor.PendingReviewCallback
{
    private final PendingReviewInteractor useCase;
    private PendingReviewView view;

    public PendingReviewPresenter( PendingReviewInteractor useCase )
    {
        this.useCase = useCase;
    }

    private void loadReviews()
    {
        useCase.fetchPendingReviews( this );
    }

    // PendingReviewInteractor.PendingReviewCallback

    @Override
    public void onReviewsLoaded( List< PendingReviewResponse > reviews )
    {
        view.hideContent();

        // A null or empty result shows the empty-state panel instead of an empty list.
        if ( reviews == null || reviews.isEmpty() )
            view.showBackError();
        else
            view.showReviews( reviews );
    }

    @Override
    public void onError()
    {
        view.hideContent();
        view.showError();
    }

    public void attachView( PendingReviewView viewToAttach )
    {
        view = viewToAttach;

        view.hideLoading();
        view.showContent();
        loadReviews();
    }

    public void retry()
    {
        // Needs an earlier attachView, because it reuses the stored view.
        attachView( view );
    }
}
