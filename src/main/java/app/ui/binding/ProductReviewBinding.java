/*
 * Wraps a review layout whose root is a LinearLayout and exposes thirty-one of its descendants as
 * typed final fields. These are two buttons, a frame container, two separators, five progress
 * bars, two rating bars, five label and five value texts, seven further texts and a
 * ProductReviewView. inflate creates the layout and passes its root to bind. bind resolves each
 * child in a fixed order and builds the object only if all are found; otherwise it throws, naming
 * the first id it could not find. The fields never change after construction, so a binding stays
 * tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.presentation.product.review.ProductReviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductReviewBinding implements ViewBinding {

    /**
     * The layout's root; getRootLayout and getRoot both return this same object.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Typed as FrameLayout, so bind requires the view with this id to be a FrameLayout or a
     * subclass, or its cast throws ClassCastException.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The two separators are plain Views, and bind applies no cast to them, so any view type
     * carrying these ids is accepted.
     */
    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final QualaNixFontTextView titleText;

    /**
     * Five distinct progress bars, each found by its own id; fields, lookups and constructor
     * arguments all run from 5 down to 1.
     */
    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ProgressBar progressBar1;

    /**
     * Two separate AppCompatRatingBar instances, each bound to its own id; a view of another type
     * at either id fails the cast in bind.
     */
    @NonNull
    public final AppCompatRatingBar averageRating;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * The label and value texts follow the same five-to-one series as the progress bars, each
     * resolved by its own id.
     */
    @NonNull
    public final QualaNixFontTextView ratingLabel5;

    @NonNull
    public final QualaNixFontTextView ratingLabel4;

    @NonNull
    public final QualaNixFontTextView ratingLabel3;

    @NonNull
    public final QualaNixFontTextView ratingLabel2;

    @NonNull
    public final QualaNixFontTextView ratingLabel1;

    @NonNull
    public final QualaNixFontTextView ratingValue5;

    @NonNull
    public final QualaNixFontTextView ratingValue4;

    @NonNull
    public final QualaNixFontTextView ratingValue3;

    @NonNull
    public final QualaNixFontTextView ratingValue2;

    @NonNull
    public final QualaNixFontTextView ratingValue1;

    @NonNull
    public final QualaNixFontTextView summaryText;

    @NonNull
    public final QualaNixFontTextView emptyText;

    @NonNull
    public final QualaNixFontTextView footerText;

    @NonNull
    public final QualaNixFontTextView helpfulText;

    @NonNull
    public final QualaNixFontTextView reportText;

    @NonNull
    public final QualaNixFontTextView shareText;

    @NonNull
    public final QualaNixFontTextView dateText;

    /**
     * An app view type; the lookup result is cast to ProductReviewView, so a different type at
     * this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ProductReviewView reviewView;

    private ProductReviewBinding(@NonNull LinearLayout root, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull FrameLayout container, @NonNull View separatorTop, @NonNull View separatorBottom, @NonNull QualaNixFontTextView titleText, @NonNull ProgressBar progressBar5, @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar1, @NonNull AppCompatRatingBar averageRating, @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView ratingLabel5, @NonNull QualaNixFontTextView ratingLabel4, @NonNull QualaNixFontTextView ratingLabel3, @NonNull QualaNixFontTextView ratingLabel2, @NonNull QualaNixFontTextView ratingLabel1, @NonNull QualaNixFontTextView ratingValue5, @NonNull QualaNixFontTextView ratingValue4, @NonNull QualaNixFontTextView ratingValue3, @NonNull QualaNixFontTextView ratingValue2, @NonNull QualaNixFontTextView ratingValue1, @NonNull QualaNixFontTextView summaryText, @NonNull QualaNixFontTextView emptyText, @NonNull QualaNixFontTextView footerText, @NonNull QualaNixFontTextView helpfulText, @NonNull QualaNixFontTextView reportText, @NonNull QualaNixFontTextView shareText, @NonNull QualaNixFontTextView dateText, @NonNull ProductReviewView reviewView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.titleText = titleText;
        this.progressBar5 = progressBar5;
        this.progressBar4 = progressBar4;
        this.progressBar3 = progressBar3;
        this.progressBar2 = progressBar2;
        this.progressBar1 = progressBar1;
        this.averageRating = averageRating;
        this.ratingBar = ratingBar;
        this.ratingLabel5 = ratingLabel5;
        this.ratingLabel4 = ratingLabel4;
        this.ratingLabel3 = ratingLabel3;
        this.ratingLabel2 = ratingLabel2;
        this.ratingLabel1 = ratingLabel1;
        this.ratingValue5 = ratingValue5;
        this.ratingValue4 = ratingValue4;
        this.ratingValue3 = ratingValue3;
        this.ratingValue2 = ratingValue2;
        this.ratingValue1 = ratingValue1;
        this.summaryText = summaryText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.helpfulText = helpfulText;
        this.reportText = reportText;
        this.shareText = shareText;
        this.dateText = dateText;
        this.reviewView = reviewView;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    /**
     * Returns the same root as getRootLayout; this is the ViewBinding form of it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Checks the thirty-one children in declaration order, with one nested if per lookup. A null
     * from findChildViewById ends the chain and drops to the throw at the bottom.
     * findChildViewById searches the views below rootView, not rootView itself.
     */
    @NonNull
    public static ProductReviewBinding bind(@NonNull View rootView) {
        // Declared final but left unassigned here. Each is set once at its own nesting level, and
        // Java's definite-assignment rules allow the constructor call only where all of them have
        // been set.
        final AppCompatButton primaryButton;
        final AppCompatButton secondaryButton;
        final FrameLayout container;
        final View separatorTop;
        final View separatorBottom;
        final QualaNixFontTextView titleText;
        final ProgressBar progressBar5;
        final ProgressBar progressBar4;
        final ProgressBar progressBar3;
        final ProgressBar progressBar2;
        final ProgressBar progressBar1;
        final AppCompatRatingBar averageRating;
        final AppCompatRatingBar ratingBar;
        final QualaNixFontTextView ratingLabel5;
        final QualaNixFontTextView ratingLabel4;
        final QualaNixFontTextView ratingLabel3;
        final QualaNixFontTextView ratingLabel2;
        final QualaNixFontTextView ratingLabel1;
        final QualaNixFontTextView ratingValue5;
        final QualaNixFontTextView ratingValue4;
        final QualaNixFontTextView ratingValue3;
        final QualaNixFontTextView ratingValue2;
        final QualaNixFontTextView ratingValue1;
        final QualaNixFontTextView summaryText;
        final QualaNixFontTextView emptyText;
        final QualaNixFontTextView footerText;
        final QualaNixFontTextView helpfulText;
        final QualaNixFontTextView reportText;
        final QualaNixFontTextView shareText;
        final QualaNixFontTextView dateText;
        final ProductReviewView reviewView;
        // Holds the id of the lookup in progress. Because it is reassigned just before each
        // findChildViewById, on failure it names the first missing view, never a later one.
        int id;
        id = AppResources.IdIds.productReviewPrimaryButton;
        primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = AppResources.IdIds.productReviewSecondaryButton;
            secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = AppResources.IdIds.productReviewContainer;
                container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = AppResources.IdIds.productReviewSeparatorTop;
                    // No cast, since both separators are declared as View.
                    separatorTop = ViewBindings.findChildViewById(rootView, id);
                    if (separatorTop != null) {
                        id = AppResources.IdIds.productReviewSeparatorBottom;
                        separatorBottom = ViewBindings.findChildViewById(rootView, id);
                        if (separatorBottom != null) {
                            id = AppResources.IdIds.productReviewTitleText;
                            titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // Looked up from 5 down to 1; if several bars are missing, only
                                // the highest-numbered missing one is reported.
                                id = AppResources.IdIds.productReviewProgressBar5;
                                progressBar5 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar5 != null) {
                                    id = AppResources.IdIds.productReviewProgressBar4;
                                    progressBar4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar4 != null) {
                                        id = AppResources.IdIds.productReviewProgressBar3;
                                        progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar3 != null) {
                                            id = AppResources.IdIds.productReviewProgressBar2;
                                            progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar2 != null) {
                                                id = AppResources.IdIds.productReviewProgressBar1;
                                                progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (progressBar1 != null) {
                                                    // averageRating is checked before ratingBar; if both
                                                    // were missing, only averageRating's id would appear
                                                    // in the error.
                                                    id = AppResources.IdIds.productReviewAverageRating;
                                                    averageRating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (averageRating != null) {
                                                        id = AppResources.IdIds.productReviewRatingBar;
                                                        ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (ratingBar != null) {
                                                            // The five labels are checked before any of the five
                                                            // values, so a missing label is reported even when
                                                            // values are missing too.
                                                            id = AppResources.IdIds.productReviewRatingLabel5;
                                                            ratingLabel5 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ratingLabel5 != null) {
                                                                id = AppResources.IdIds.productReviewRatingLabel4;
                                                                ratingLabel4 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ratingLabel4 != null) {
                                                                    id = AppResources.IdIds.productReviewRatingLabel3;
                                                                    ratingLabel3 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ratingLabel3 != null) {
                                                                        id = AppResources.IdIds.productReviewRatingLabel2;
                                                                        ratingLabel2 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ratingLabel2 != null) {
                                                                            id = AppResources.IdIds.productReviewRatingLabel1;
                                                                            ratingLabel1 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ratingLabel1 != null) {
                                                                                id = AppResources.IdIds.productReviewRatingValue5;
                                                                                ratingValue5 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ratingValue5 != null) {
                                                                                    id = AppResources.IdIds.productReviewRatingValue4;
                                                                                    ratingValue4 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ratingValue4 != null) {
                                                                                        id = AppResources.IdIds.productReviewRatingValue3;
                                                                                        ratingValue3 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ratingValue3 != null) {
                                                                                            id = AppResources.IdIds.productReviewRatingValue2;
                                                                                            ratingValue2 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ratingValue2 != null) {
                                                                                                id = AppResources.IdIds.productReviewRatingValue1;
                                                                                                ratingValue1 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ratingValue1 != null) {
                                                                                                    // The seven remaining texts are checked in this
                                                                                                    // order: summary, empty, footer, helpful, report,
                                                                                                    // share and date.
                                                                                                    id = AppResources.IdIds.productReviewSummaryText;
                                                                                                    summaryText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (summaryText != null) {
                                                                                                        id = AppResources.IdIds.productReviewEmptyText;
                                                                                                        emptyText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (emptyText != null) {
                                                                                                            id = AppResources.IdIds.productReviewFooterText;
                                                                                                            footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (footerText != null) {
                                                                                                                id = AppResources.IdIds.productReviewHelpfulText;
                                                                                                                helpfulText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (helpfulText != null) {
                                                                                                                    id = AppResources.IdIds.productReviewReportText;
                                                                                                                    reportText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (reportText != null) {
                                                                                                                        id = AppResources.IdIds.productReviewShareText;
                                                                                                                        shareText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (shareText != null) {
                                                                                                                            id = AppResources.IdIds.productReviewDateText;
                                                                                                                            dateText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (dateText != null) {
                                                                                                                                // The last lookup; reaching its non-null branch
                                                                                                                                // means all thirty-one children were found.
                                                                                                                                id = AppResources.IdIds.productReviewReviewView;
                                                                                                                                reviewView = (ProductReviewView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (reviewView != null) {
                                                                                                                                    // rootView is cast to LinearLayout only here, after
                                                                                                                                    // all children are found, so a root of another type
                                                                                                                                    // fails with ClassCastException rather than with the
                                                                                                                                    // missing-view error.
                                                                                                                                    return new ProductReviewBinding((LinearLayout) rootView, primaryButton, secondaryButton, container, separatorTop, separatorBottom, titleText, progressBar5, progressBar4, progressBar3, progressBar2, progressBar1, averageRating, ratingBar, ratingLabel5, ratingLabel4, ratingLabel3, ratingLabel2, ratingLabel1, ratingValue5, ratingValue4, ratingValue3, ratingValue2, ratingValue1, summaryText, emptyText, footerText, helpfulText, reportText, shareText, dateText, reviewView);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if every view up to
        // ratingLabel2 is found but ratingLabel1 is not, id equals productReviewRatingLabel1 and
        // the message ends with that id's resource name. getResourceName throws
        // Resources.NotFoundException if the id names no resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code that wants to handle it has to
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not built against any parent,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, because with attachToRoot true LayoutInflater would return
        // parent, which bind cannot use as the LinearLayout root.
        View root = inflater.inflate(AppResources.StringIds.productReview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown while the
        // view is already attached to parent.
        return bind(root);
    }
}
