/*
 * Holds typed references to the app bar and title text of the main_app_bar_frame layout, whose
 * root is a FrameLayout. inflate feeds the new tree into bind, which resolves the two children in
 * order and throws on the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainAppBarFrameBinding implements ViewBinding {
  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  private final FrameLayout rootView;

  private MainAppBarFrameBinding(@NonNull FrameLayout rootView, @NonNull QualaNixMainAppBar appBar,
      @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same FrameLayout as getRoot, so either accessor yields one object.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MainAppBarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching happens separately so bind gets
    // the FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.main_app_bar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If appBar is found but titleText is not, id holds R.id.titleText when the block is left, and
    // that resource name goes into the message.
    missingId: {
      id = R.id.appBar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to FrameLayout after both children are found; a differently typed root throws
      // ClassCastException here.
      return new MainAppBarFrameBinding((FrameLayout) rootView, appBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
