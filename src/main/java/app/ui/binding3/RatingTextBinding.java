/*
 * Binds a layout with a LinearLayout root that holds a rating view and a text view. bind finds
 * both children, stops at the first one missing, and throws. inflate inflates the layout detached,
 * optionally adds it to the parent, and binds the inflated root, so getRoot returns the layout's
 * own LinearLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.rating.DesignSystemRating;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class RatingTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DesignSystemRating ratingBar;
    @NonNull
    public final DesignSystemTextView textView;

    private RatingTextBinding(@NonNull LinearLayout rootView,
            @NonNull DesignSystemRating ratingBar,
            @NonNull DesignSystemTextView textView) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingTextBinding bind(@NonNull View rootView) {
        int id;
        // The rating view is looked up first, so when both views are missing only its id appears
        // in the message.
        missingId: {
            id = Ids.ratingTextBarId;
            DesignSystemRating ratingBar = (DesignSystemRating) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = Ids.textViewId;
            DesignSystemTextView textView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException even when both children were found.
            return new RatingTextBinding((LinearLayout) rootView, ratingBar, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RatingTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent be null, since it then only shapes layout
        // parameters. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.ratingTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
