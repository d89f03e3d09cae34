/*
 * Binds the review_form layout, a LinearLayout root holding an included header, two labels, a
 * rating bar, five value text views and a bottom divider, all required. bind looks up ten views in
 * a fixed order. The header view is handed to IncludedHeaderBinding.bind, so its children are
 * handled there before any later lookup runs. On the first missing view, bind throws naming that
 * id. The inflate methods create the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ReviewFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final QualaNixFontTextView firstLabel;
    @NonNull
    public final QualaNixFontTextView firstValue;
    @NonNull
    public final QualaNixFontTextView fifthValue;
    @NonNull
    public final QualaNixFontTextView fourthValue;
    /**
     * Nested binding that wraps the view found under review_header.
     */
    @NonNull
    public final IncludedHeaderBinding header;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final QualaNixFontTextView secondLabel;
    @NonNull
    public final QualaNixFontTextView secondValue;
    @NonNull
    public final QualaNixFontTextView thirdValue;

    private ReviewFormBinding(@NonNull LinearLayout rootLayout,
            @NonNull View divider, @NonNull IncludedHeaderBinding header,
            @NonNull QualaNixFontTextView firstLabel, @NonNull QualaNixFontTextView secondLabel,
            @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView firstValue,
            @NonNull QualaNixFontTextView secondValue, @NonNull QualaNixFontTextView thirdValue,
            @NonNull QualaNixFontTextView fourthValue, @NonNull QualaNixFontTextView fifthValue) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.header = header;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.ratingBar = ratingBar;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @NonNull
    public static ReviewFormBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.review_header;
        // The header is fetched as a plain View because it is the root of an included layout. Its
        // typed children are reached through the nested binding.
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // Any exception thrown by IncludedHeaderBinding.bind propagates from here, before the
            // remaining nine lookups run.
            IncludedHeaderBinding header = IncludedHeaderBinding.bind(headerView);
            id = AppResources.IdIds.first_label;
            QualaNixFontTextView firstLabel = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
            if (firstLabel != null) {
                id = AppResources.IdIds.second_label;
                QualaNixFontTextView secondLabel = (QualaNixFontTextView) ViewBindings
                        .findChildViewById(view, id);
                if (secondLabel != null) {
                    id = AppResources.IdIds.rating_bar;
                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, id);
                    if (ratingBar != null) {
                        id = AppResources.IdIds.first_value;
                        QualaNixFontTextView firstValue = (QualaNixFontTextView) ViewBindings
                                .findChildViewById(view, id);
                        if (firstValue != null) {
                            id = AppResources.IdIds.second_value;
                            QualaNixFontTextView secondValue = (QualaNixFontTextView) ViewBindings
                                    .findChildViewById(view, id);
                            if (secondValue != null) {
                                // thirdValue is read from the subtitle_text id and, further down,
                                // fifthValue from headline_text. The layout must keep those ids
                                // for these fields to bind.
                                id = AppResources.IdIds.subtitle_text;
                                QualaNixFontTextView thirdValue = (QualaNixFontTextView) ViewBindings
                                        .findChildViewById(view, id);
                                if (thirdValue != null) {
                                    id = AppResources.IdIds.fourth_value;
                                    QualaNixFontTextView fourthValue = (QualaNixFontTextView) ViewBindings
                                            .findChildViewById(view, id);
                                    if (fourthValue != null) {
                                        id = AppResources.IdIds.headline_text;
                                        QualaNixFontTextView fifthValue = (QualaNixFontTextView) ViewBindings
                                                .findChildViewById(view, id);
                                        if (fifthValue != null) {
                                            // The divider is looked up last and, like the header,
                                            // kept as an uncast View.
                                            id = AppResources.IdIds.bottom_divider;
                                            View divider = ViewBindings.findChildViewById(view, id);
                                            if (divider != null) {
                                                // Constructor argument order differs from field
                                                // declaration order, and seven arguments share one
                                                // type, so keep each argument in line with the
                                                // constructor signature.
                                                return new ReviewFormBinding((LinearLayout) view, divider,
                                                        header, firstLabel, secondLabel, ratingBar,
                                                        firstValue, secondValue, thirdValue,
                                                        fourthValue, fifthValue);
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
        // For example, if rating_bar is absent, the header and both labels have already bound and
        // the message names the rating_bar resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReviewFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ReviewFormBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated without attaching; addView below attaches only when requested, and a null
        // viewGroup then throws.
        View root = layoutInflater.inflate(AppResources.LayoutIds.review_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        // Same LinearLayout as getRootLayout, returned as View for ViewBinding.
        return this.rootLayout;
    }
}
