/*
 * Binds the app bar scroll layout to typed fields. The inflate overloads create the layout and
 * pass its root to bind. bind finds each required child in turn and builds the binding only when
 * all eight are present. The root must be a ConstraintLayout, since bind casts it before calling
 * the private constructor. A missing child ends binding with a NullPointerException naming its
 * resource, so callers get either a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ScrollView scrollView;

  private AppBarScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull QualaNixMainAppBar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull FloatingActionButton fab, @NonNull Button button,
      @NonNull LinearLayout contentLayout, @NonNull QualaNixImageView imageView,
      @NonNull LoadingView loading, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.fab = fab;
    this.button = button;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.loading = loading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScrollBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so the same path serves both cases.
    View root = inflater.inflate(R.layout.app_bar_scroll, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScrollBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.app_bar_loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id exception.
      return new AppBarScrollBinding((ConstraintLayout) rootView, appBar, appBarLayout, fab, button,
          contentLayout, imageView, loading, scrollView);
    }
    // id still holds the last id tried, which is the one that was missing. For example, with
    // app_bar and app_bar_layout present but fab absent, the message names fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
