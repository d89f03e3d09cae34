/*
 * Wraps a benefits screen whose CoordinatorLayout root holds an app bar, toolbar, tab layout, view
 * pager, benefits bar and loading and error views. Both inflate paths build the layout detached
 * and hand the root to bind. bind looks each child up in a fixed order and builds the binding only
 * when all are found, otherwise throwing on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitsBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BenefitsBarView benefitsBar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  private BenefitsBarBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull BenefitsBarView benefitsBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ErrorSimpleView errorView, @NonNull ViewPager viewPager,
      @NonNull Toolbar toolbar, @NonNull LoadingView loadingView, @NonNull TabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.benefitsBar = benefitsBar;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public static BenefitsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static BenefitsBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(AppResources.LayoutIds.benefits_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss; e.g. with both toolbar and tab_layout absent, only toolbar
      // is reported, because it is searched earlier.
      id = AppResources.IdIds.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.benefits_bar;
      BenefitsBarView benefitsBar = (BenefitsBarView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsBar == null) {
        break missingId;
      }

      // Casting here means a root that is not a CoordinatorLayout throws ClassCastException before
      // error_view is searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = AppResources.IdIds.error_view;
      ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.IdIds.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = AppResources.IdIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.IdIds.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.IdIds.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new BenefitsBarBinding((CoordinatorLayout) rootView, appBar, benefitsBar, coordinator, errorView, viewPager, toolbar, loadingView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
