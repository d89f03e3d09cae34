/*
 * Wraps an AppBarLayout root with typed handles to its toolbar and checkout steps view, and
 * instances are built only through bind. bind looks up both children under the given root and
 * throws NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.ui.checkout.CheckoutStepsView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the checkout header: the app bar with its toolbar and the steps bar.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckoutStepsView checkoutSteps;

  private HeaderBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CheckoutStepsView checkoutSteps) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.checkoutSteps = checkoutSteps;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, so both getters expose the one root.
   */
  @NonNull
  public AppBarLayout getAppBarLayout() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id = R.id.checkout_header_toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      // id is reassigned before each lookup so that on failure it holds the id not found. For
      // example, if the toolbar is found but the steps view is not, id stays
      // checkout_header_steps.
      id = R.id.checkout_header_steps;
      CheckoutStepsView checkoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSteps != null) {
        // The cast runs only after both children are found, and a root that is not an AppBarLayout
        // throws ClassCastException.
        return new HeaderBinding((AppBarLayout) rootView, toolbar, checkoutSteps);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
