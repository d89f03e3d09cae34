/*
 * Lets screens reach the web_view layout's children through typed fields instead of repeated
 * lookups. bind checks first_button, second_button, spacer and web_view in that order and throws
 * naming the first one that is absent. Both inflate methods inflate the layout and end in bind. It
 * uses the same first_button and second_button ids as ButtonBarBinding but binds them to
 * firstButton and secondButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixWebView;

/**
 * Binds the web_view layout: a RelativeLayout root with two buttons, a Space and a QualaNixWebView,
 * all required.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final QualaNixWebView webView;

    private WebViewBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull Space spacer, @NonNull QualaNixWebView webView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.spacer = spacer;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        // id is updated before each lookup so the throw below names the one that failed. For
        // example, a layout lacking spacer passes two lookups and then reports spacer.
        int id = AppResources.IdIds.first_button;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = AppResources.IdIds.second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = AppResources.IdIds.spacer;
                Space spacer = (Space) ViewBindings.findChildViewById(view, id);
                if (spacer != null) {
                    id = AppResources.IdIds.web_view;
                    QualaNixWebView webView = (QualaNixWebView) ViewBindings.findChildViewById(view, id);
                    if (webView != null) {
                        // The root is cast to RelativeLayout; another root type throws
                        // ClassCastException even when all four children exist.
                        return new WebViewBinding((RelativeLayout) view, firstButton, secondButton, spacer,
                        webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated detached and added to viewGroup only when attachToParent is true, which
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(AppResources.LayoutIds.web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root as a View, the same object getRootLayout gives.
        return this.rootLayout;
    }
}
