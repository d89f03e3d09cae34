/*
 * Binds an error-state layout rooted at a LinearLayout to typed views: a retry button, a message
 * text, an inner content LinearLayout, a NestedScrollView, a loading view, an error view and a
 * divider. bind resolves the seven children in a fixed order and constructs the binding once all
 * are non-null. Otherwise it throws a NullPointerException carrying the resource name of the first
 * child it could not find. The loading and error views sit in the same layout as the content, so
 * one binding exposes all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import app.ids.IdRes;

public final class ErrorStateBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching both the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final QualaNixFontTextView messageText;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final View divider;

    private ErrorStateBinding(@NonNull LinearLayout root, @NonNull Button retryButton,
            @NonNull QualaNixFontTextView messageText, @NonNull LinearLayout content,
            @NonNull NestedScrollView scrollView, @NonNull LoadingView loadingView,
            @NonNull ErrorSimpleView errorView, @NonNull View divider) {
        this.root = root;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.content = content;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorStateBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. If the scroll view is missing, for instance, it holds
        // IdRes.errorStateScrollView when control leaves the nested checks, and the exception
        // names that id.
        int id;
        id = IdRes.retryButton;
        Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            id = IdRes.errorStateMessageText;
            QualaNixFontTextView messageText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = IdRes.errorStateContent;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = IdRes.errorStateScrollView;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = IdRes.loadingView;
                        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            id = IdRes.errorView;
                            ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
                            if (errorView != null) {
                                id = IdRes.errorStateDivider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    // rootView is cast to LinearLayout only after all seven
                                    // lookups succeed, so a root of another type throws
                                    // ClassCastException at this point and no earlier.
                                    return new ErrorStateBinding((LinearLayout) rootView, retryButton, messageText, content, scrollView, loadingView, errorView, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the numeric id into a readable form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
