/*
 * Binds a screen layout made of an app bar, its AppBarLayout, a LinearLayout content area, a
 * loading view and a NestedScrollView, all under a ConstraintLayout root. The inflate overloads
 * create the layout and delegate to bind, which resolves the five views in order and builds the
 * binding only when none is missing. The bar lookups use the same mainAppBar and mainAppBarLayout
 * ids as the detail binding, so both layouts depend on those ids for their bars.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class MainAppBarScrollBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  private MainAppBarScrollBinding(@NonNull ConstraintLayout root,
      @NonNull QualaNixMainAppBar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull LoadingView loadingView,
      @NonNull NestedScrollView scrollView) {
    this.root = root;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainAppBarScrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go in field order and id is set before each one, so with both the loading view and
    // the scroll view missing, for example, the exception names the loadingView id and the scroll
    // view is never looked up.
    missingId: {
      id = IdIds.mainAppBar;
      QualaNixMainAppBar appBar = (QualaNixMainAppBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = IdIds.mainAppBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdIds.loadingView;
      LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new MainAppBarScrollBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          contentLayout, loadingView, scrollView);
    }
    // Only a break reaches this point, which leaves id at the view that was not found; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainAppBarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.mainAppBarScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
