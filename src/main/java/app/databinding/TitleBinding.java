/*
 * Binds a layout rooted at a ConstraintLayout to its single title text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import app.ids.IdRes;

public final class TitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found by IdRes.titleText beneath the root, not on the root itself.
     */
    @NonNull
    public final QualaNixFontTextView titleText;

    private TitleBinding(@NonNull ConstraintLayout root, @NonNull QualaNixFontTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        int id;
        id = IdRes.titleText;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        // With only one lookup, a null result throws immediately, and the message carries the
        // resource name of IdRes.titleText.
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
        // the title has already been found.
        return new TitleBinding((ConstraintLayout) rootView, titleText);
    }
}
