/*
 * Wraps layout R.layout.w, a ConstraintLayout holding a primary button, a HorizontalScrollView, a
 * LinearLayout, two QualaNixFontTextView texts and two plain divider views, in final typed fields.
 * inflate and inflateWithParent inflate the layout and hand the root to bind, and bind can also be
 * called on an already inflated view. bind checks every child before the private constructor runs,
 * so a constructed instance never has a missing field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout chipRow;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Typed as plain View, so bind assigns it without a cast and any kind of view carrying R.id.ck
     * is accepted; the same holds for bottomDivider with R.id.ek.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    private HorizontalActionsBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton primaryButton,
            @NonNull HorizontalScrollView scrollView,
            @NonNull LinearLayout chipRow,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull View topDivider,
            @NonNull View bottomDivider) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.chipRow = chipRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static HorizontalActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching; the caller places the
        // returned root.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HorizontalActionsBinding inflateWithParent(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; attaching
        // happens only through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalActionsBinding bind(@NonNull View rootView) {
        // One local id is reused and reassigned before each lookup, so the error message names the
        // id of the lookup that just failed. R.id.L, R.id.Fi and R.id.ek are also used by
        // RecyclerListBinding4; that works because each search only covers the views below the
        // rootView it is given.
        int id = R.id.L;
        AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.W3;
        HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.V6;
        LinearLayout chipRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (chipRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.Fi;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.pj;
        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ck;
        // No cast here, unlike the lookups above, so for the dividers only absence can make bind
        // fail.
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ek;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // rootView must itself be a ConstraintLayout or this cast throws, after all seven child
        // lookups have already succeeded.
        return new HorizontalActionsBinding((ConstraintLayout) rootView,
                primaryButton,
                scrollView,
                chipRow,
                titleText,
                subtitleText,
                topDivider,
                bottomDivider);
    }
}
