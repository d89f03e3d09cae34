/*
 * Binds a showcase layout rooted at a FrameLayout to an action button, a content LinearLayout, a
 * title text, a divider and a ShowcaseView. bind looks up the five children in order and returns
 * the binding only when all exist. Otherwise it throws with the resource name of the first missing
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.showcase.ShowcaseView;

import app.ids.IdRes;

public final class ShowcaseBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ShowcaseView showcaseView;

    private ShowcaseBinding(@NonNull FrameLayout root, @NonNull AppCompatButton actionButton,
            @NonNull LinearLayout content, @NonNull QualaNixFontTextView titleText,
            @NonNull View divider, @NonNull ShowcaseView showcaseView) {
        this.root = root;
        this.actionButton = actionButton;
        this.content = content;
        this.titleText = titleText;
        this.divider = divider;
        this.showcaseView = showcaseView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShowcaseBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so a failure names the missing child. If only the
        // ShowcaseView is absent, the message reports IdRes.showcaseView.
        int id;
        id = IdRes.showcaseActionButton;
        // A view under this id that is not an AppCompatButton makes this cast throw
        // ClassCastException.
        AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = IdRes.showcaseContent;
            LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = IdRes.showcaseTitleText;
                QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = IdRes.showcaseDivider;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = IdRes.showcaseView;
                        ShowcaseView showcaseView = (ShowcaseView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (showcaseView != null) {
                            // The FrameLayout cast runs after the five lookups, so a wrongly typed
                            // root fails only at this point.
                            return new ShowcaseBinding((FrameLayout) rootView, actionButton, content, titleText, divider, showcaseView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
