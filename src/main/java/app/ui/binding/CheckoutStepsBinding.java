/*
 * Binds a layout whose root is an app bar holding a checkout steps view and a toolbar, and exposes
 * both as final fields. The inflate methods create the tree and delegate to bind. bind checks that
 * both children exist before building the instance, and otherwise throws with the name of the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.ui.checkout.CheckoutStepsView;

import com.google.android.material.appbar.AppBarLayout;

public final class CheckoutStepsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CheckoutStepsView checkoutSteps;

  @NonNull
  public final Toolbar toolbar;

  private CheckoutStepsBinding(@NonNull AppBarLayout rootView,
      @NonNull CheckoutStepsView checkoutSteps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkoutSteps = checkoutSteps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.merge_checkout_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStepsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // checkout_steps is checked before toolbar, so if both are absent the exception reports
    // checkout_steps.
    missingId: {
      id = R.id.checkout_steps;
      CheckoutStepsView checkoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be an AppBarLayout, otherwise this cast throws ClassCastException
      // even though both children were found.
      return new CheckoutStepsBinding((AppBarLayout) rootView, checkoutSteps, toolbar);
    }
    // id holds whichever lookup failed last before the break, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
