/*
 * Binds the views of a scrolling screen rooted at a NestedScrollView: a title and subtitle, back
 * and close images, a ViewPager, an IndicatorView and two dividers. bind finds all eight children
 * by id in a fixed order and constructs the binding only if none is missing. The first missing
 * child is named in a NullPointerException. The fields are then read directly, and getRoot returns
 * the scroll view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.IndicatorView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerScrollBinding implements ViewBinding {
    /**
     * Declared as NestedScrollView, which holds because bind casts the root to that type before
     * constructing.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView titleText;

    private PagerScrollBinding(@NonNull NestedScrollView rootView, @NonNull QualaNixFontTextView titleText,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
            @NonNull ViewPager pager, @NonNull View divider, @NonNull IndicatorView indicator,
            @NonNull QualaNixFontTextView subtitleText, @NonNull View footerDivider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.pager = pager;
        this.divider = divider;
        this.indicator = indicator;
        this.subtitleText = subtitleText;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerScrollBinding bind(@NonNull View rootView) {
        // Lookup order is titleText, backButton, closeButton, pager, divider, indicator,
        // subtitleText, footerDivider. If both the title and the pager were absent, only the
        // title's id would be reported, because the chain stops at the first null.
        int id = ViewIds.pagerScrollTitleText;

        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.pagerScrollBackButton;

            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = ViewIds.pagerScrollCloseButton;

                AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = ViewIds.pagerScrollPager;

                    // A view with this id that is not a ViewPager makes this cast throw
                    // ClassCastException rather than the missing-view error.
                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        id = ViewIds.pagerScrollDivider;

                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = ViewIds.pagerScrollIndicator;

                            IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
                            if (indicator != null) {
                                id = ViewIds.pagerScrollSubtitleText;

                                QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = ViewIds.pagerScrollFooterDivider;

                                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (footerDivider != null) {
                                        // Argument order follows lookup order, not field
                                        // declaration order. There are two AppCompatImageView, two
                                        // View and two QualaNixFontTextView parameters, so a
                                        // swapped pair here compiles unnoticed. The
                                        // NestedScrollView cast runs only after all children are
                                        // found.
                                        return new PagerScrollBinding((NestedScrollView) rootView, titleText, backButton, closeButton, pager, divider, indicator, subtitleText, footerDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; id was last set just before that lookup, so the resource
        // name is that of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
