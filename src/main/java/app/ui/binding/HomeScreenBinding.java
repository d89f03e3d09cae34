/*
 * Binds the home screen layout, whose root must be a ConstraintLayout, to typed fields for its
 * benefits bar, error view, header, content area, scroll view and loading view. inflate creates
 * the layout detached, optionally adds it to a parent, and then hands the root to bind. bind may
 * also be called directly on a view that has already been inflated. It checks six children in a
 * fixed order and throws a NullPointerException naming the first missing id, so any returned
 * binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;

public final class HomeScreenBinding implements ViewBinding {

  /**
   * Kept with its concrete type so getRootView can return it without a cast; getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBarView benefitsBar;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final AppHeader header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingView loadingView;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBarView benefitsBar, @NonNull ErrorSimpleView errorView,
      @NonNull AppHeader header, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.benefitsBar = benefitsBar;
    this.errorView = errorView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root are ignored by the
    // inflater, and the new root is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // leaving the new view detached. It also makes inflate return the new root rather than the
    // parent.
    View root = inflater.inflate(AppResources.StringIds.homeScreen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = AppResources.IdIds.homeBenefitsBar;
      BenefitsBarView benefitsBar = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.homeErrorView;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.IdIds.homeHeader;
      AppHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.IdIds.homeContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.homeScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.homeLoadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all six children were found.
      return new HomeScreenBinding((ConstraintLayout) rootView, benefitsBar, errorView, header, contentLayout, scrollView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
