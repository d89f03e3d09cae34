/*
 * Binds a web view screen under a ConstraintLayout root: an AppBarLayout, a design system loading
 * view and header, and an Android WebView. Both inflate overloads go through bind. bind resolves
 * the four children in the order app bar, loading, header, web view, and throws naming the first
 * absent id. The binding only holds references and sets nothing on the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;
import br.com.qualanix.qualanix.R;

import com.google.android.material.appbar.AppBarLayout;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DesignSystemLoading loadingView;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final WebView webView;

  private WebViewScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DesignSystemLoading loadingView, @NonNull DesignSystemHeader header,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached screen; attach getRoot yourself or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent.addView is called, so a parent must be supplied whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.web_view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    // If the header is missing, id is web_view_header at the break and the message ends in
    // id/web_view_header; the web view is never checked.
    missingId: {
      id = R.id.web_view_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.web_view_loading;
      DesignSystemLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view_header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new WebViewScreenBinding((ConstraintLayout) rootView, appBar, loadingView, header, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
