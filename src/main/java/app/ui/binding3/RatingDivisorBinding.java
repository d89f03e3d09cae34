package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.rating.DesignSystemRating;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

/**
 * Binds a divider, a title and subtitle, a layout, three included sub-layouts, an action button, a
 * rating bar and a footer text. All are required.
 */
public final class RatingDivisorBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemDivisor divisor;
    @NonNull
    public final DesignSystemTextView titleText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final DesignSystemTextView subtitleText;
    @NonNull
    public final ButtonTextLayoutBinding includedFirst;
    @NonNull
    public final ReviewSummaryBinding includedSecond;
    @NonNull
    public final DesignSystemButton actionButton;
    @NonNull
    public final ProgressBarsBinding includedThird;
    @NonNull
    public final DesignSystemRating ratingBar;
    @NonNull
    public final DesignSystemTextView footerText;

    /**
     * Parameter names differ from field names: includedView, reviewSummary and ratingBarsContainer
     * are stored as includedFirst, includedSecond and includedThird. The text parameters share a
     * type, so their positions must match the call in bind.
     */
    private RatingDivisorBinding(@NonNull View rootView, @NonNull DesignSystemDivisor divisor,
            @NonNull DesignSystemTextView titleText, @NonNull ConstraintLayout layout,
            @NonNull DesignSystemTextView subtitleText,
            @NonNull ButtonTextLayoutBinding includedView,
            @NonNull ReviewSummaryBinding reviewSummary,
            @NonNull DesignSystemButton actionButton, @NonNull ProgressBarsBinding ratingBarsContainer,
            @NonNull DesignSystemRating ratingBar, @NonNull DesignSystemTextView footerText) {
        this.rootView = rootView;
        this.divisor = divisor;
        this.titleText = titleText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.includedFirst = includedView;
        this.includedSecond = reviewSummary;
        this.actionButton = actionButton;
        this.includedThird = ratingBarsContainer;
        this.ratingBar = ratingBar;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDivisorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure message after the block can name it.
        int id;
        missingId: {
            id = Ids.dividerId;
            DesignSystemDivisor divisor = (DesignSystemDivisor) ViewBindings.findChildViewById(rootView, id);
            if (divisor == null) {
                break missingId;
            }

            id = Ids.ratingTitleTextId;
            DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.layoutId;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = Ids.ratingSubtitleTextId;
            DesignSystemTextView subtitleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.includedFirstId;
            // One local holds all three included roots in turn. Each is null-checked and handed to
            // its binding before it is overwritten.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            ButtonTextLayoutBinding includedView = ButtonTextLayoutBinding.bind(included);

            id = Ids.includedSecondId;
            included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // The nested bind runs before the action button lookup, so its failure takes
            // precedence over any later missing view.
            ReviewSummaryBinding reviewSummary = ReviewSummaryBinding.bind(included);

            id = Ids.ratingActionButtonId;
            DesignSystemButton actionButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.includedThirdId;
            included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // The third included binding is built before the rating bar and footer text lookups,
            // in the same field order as the constructor.
            ProgressBarsBinding ratingBarsContainer = ProgressBarsBinding.bind(included);

            id = Ids.ratingBarId;
            DesignSystemRating ratingBar = (DesignSystemRating) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = Ids.ratingFooterTextId;
            DesignSystemTextView footerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new RatingDivisorBinding(rootView, divisor, titleText, layout,
                    subtitleText, includedView, reviewSummary, actionButton, ratingBarsContainer,
                    ratingBar, footerText);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RatingDivisorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, and parent becomes the root passed to bind.
        inflater.inflate(LayoutIds.ratingDivisorLayout, parent);
        return bind(parent);
    }
}
