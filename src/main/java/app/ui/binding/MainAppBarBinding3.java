/*
 * Binds the main_app_bar layout and exposes its app bar, the AppBarLayout around it and a wrapper
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the three
 * children in order and returns the binding, or throws a NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainAppBarBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QualaNixMainAppBar mainAppBar;

  @NonNull
  public final AppBarLayout mainAppBarLayout;

  /**
   * Found by id among the root's descendants, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout mainWrapper;

  private MainAppBarBinding3(@NonNull LinearLayout rootView, @NonNull QualaNixMainAppBar mainAppBar,
      @NonNull AppBarLayout mainAppBarLayout, @NonNull LinearLayout mainWrapper) {
    this.rootView = rootView;
    this.mainAppBar = mainAppBar;
    this.mainAppBarLayout = mainAppBarLayout;
    this.mainWrapper = mainWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAppBarBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarBinding3 bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // The app bar is checked before its enclosing AppBarLayout, so if both are absent the
      // message names mainAppBar.
      id = R.id.mainAppBar;
      QualaNixMainAppBar mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.mainAppBarLayout;
      AppBarLayout mainAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mainWrapper;
      LinearLayout mainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainWrapper == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws a ClassCastException after
      // all three lookups succeed.
      return new MainAppBarBinding3((LinearLayout) rootView, mainAppBar, mainAppBarLayout,
          mainWrapper);
    }
    // id still holds the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
