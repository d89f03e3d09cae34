/*
 * Binds the webview layout: a LinearLayout root holding a header, a linear progress indicator and
 * a WebView. inflate builds the layout and passes its root to bind. bind finds the three children
 * in order and builds the binding, or throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.qualanix.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final LinearProgressIndicator webviewProgress;

  @NonNull
  public final WebView webviewWebView;

  private WebViewActivityBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemHeader header,
      @NonNull LinearProgressIndicator webviewProgress, @NonNull WebView webviewWebView) {
    this.rootView = rootView;
    this.header = header;
    this.webviewProgress = webviewProgress;
    this.webviewWebView = webviewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root, and attaching is done by
    // hand below. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Checked in the order header, progress, WebView. If the progress indicator and the WebView
      // are both absent, the error names webviewProgress.
      id = R.id.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.webviewProgress;
      LinearProgressIndicator webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      id = R.id.webviewWebView;
      WebView webviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws a ClassCastException after all
      // lookups succeed.
      return new WebViewActivityBinding((LinearLayout) rootView, header, webviewProgress,
          webviewWebView);
    }
    // id holds the failed lookup, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
