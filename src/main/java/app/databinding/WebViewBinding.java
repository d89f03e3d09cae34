/*
 * Inflates or binds a layout rooted at a ConstraintLayout that holds a WebView. Both inflate
 * overloads end in bind, which fails if the WebView child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.IdRes;
import app.ids.LayoutIds;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull ConstraintLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the view is inflated without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and attached below only on request; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.webView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        id = IdRes.webView;
        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // A missing WebView throws at once, naming the resource for IdRes.webView.
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WebViewBinding((ConstraintLayout) rootView, webView);
    }
}
