/*
 * Binds a LinearLayout root to four required children: a helpful and an unhelpful button, each
 * kept as a plain View, and their count TextViews. bind looks the children up in order. It either
 * returns a binding holding all four or throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

/**
 * Binds the review_included_header layout: the helpful and unhelpful vote buttons of a review
 * with their counts.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View helpfulButton;

    @NonNull
    public final TextView helpfulCountText;

    @NonNull
    public final View unhelpfulButton;

    @NonNull
    public final TextView unhelpfulCountText;

    private IncludedHeaderBinding(@NonNull LinearLayout rootView, @NonNull View helpfulButton,
            @NonNull TextView helpfulCountText, @NonNull View unhelpfulButton,
            @NonNull TextView unhelpfulCountText) {
        this.rootView = rootView;
        this.helpfulButton = helpfulButton;
        this.helpfulCountText = helpfulCountText;
        this.unhelpfulButton = unhelpfulButton;
        this.unhelpfulCountText = unhelpfulCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so breaking out of the labeled block leaves it
        // set to the missing child's id.
        int id;
        missingId: {
            id = AppResources.IdIds.review_helpful_button;
            // Because the buttons are kept as plain View, any view type under these ids is
            // accepted.
            View helpfulButton = ViewBindings.findChildViewById(rootView, id);
            if (helpfulButton == null) {
                break missingId;
            }

            id = AppResources.IdIds.review_helpful_count_text;
            TextView helpfulCountText = ViewBindings.findChildViewById(rootView, id);
            if (helpfulCountText == null) {
                break missingId;
            }

            id = AppResources.IdIds.review_unhelpful_button;
            View unhelpfulButton = ViewBindings.findChildViewById(rootView, id);
            if (unhelpfulButton == null) {
                break missingId;
            }

            id = AppResources.IdIds.review_unhelpful_count_text;
            TextView unhelpfulCountText = ViewBindings.findChildViewById(rootView, id);
            if (unhelpfulCountText == null) {
                break missingId;
            }

            // The cast runs after all four lookups succeed, and a root that is not a LinearLayout
            // throws ClassCastException instead.
            return new IncludedHeaderBinding((LinearLayout) rootView, helpfulButton,
                    helpfulCountText, unhelpfulButton, unhelpfulCountText);
        }
        // Suppose both helpful views are found but review_unhelpful_button is not. Then id still
        // holds that id, its resource name goes into the message, and the unhelpful count text is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
