/*
 * Binds the fragment_landing_page_repet layout to a holder that exposes its LinearLayout root, an
 * app bar container FrameLayout and a WebView. inflate reads the layout, optionally attaches it,
 * and calls bind. bind requires appBarContainer, then webView, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentLandingPageRepetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout appBarContainer;

    @NonNull
    public final WebView webView;

    private FragmentLandingPageRepetBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout appBarContainer,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLandingPageRepetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLandingPageRepetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false here, so the returned view is the layout root. parent only
        // supplies layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_landing_page_repet, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLandingPageRepetBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id being looked up when the break fires. So if appBarContainer exists but
        // webView does not, the exception names R.id.webView.
        missingId: {
            id = R.id.appBarContainer;
            FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new FragmentLandingPageRepetBinding((LinearLayout) rootView, appBarContainer, webView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
