/*
 * bind looks up the one required button under the given root and wraps both in a binding. getRoot
 * returns the exact view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

/**
 * Binds the step bar included at the top of the checkout step screens: one action button.
 */
public final class CheckoutStepHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  private CheckoutStepHeaderBinding(@NonNull View rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStepHeaderBinding bind(@NonNull View rootView) {
    Button button = ViewBindings.findChildViewById(rootView, R.id.header_button);
    // A missing button fails here, with its full resource name in the message, instead of leaving
    // a null field to fail later.
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.header_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CheckoutStepHeaderBinding(rootView, button);
  }
}
