/*
 * Wraps a layout whose top view is itself the CreditCardView, so there are no child views to look
 * up. inflate hands the inflated root to bind, which only checks it for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.CreditCardView;

public final class CreditCardBinding implements ViewBinding {
  @NonNull
  private final CreditCardView root;

  private CreditCardBinding(@NonNull CreditCardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CreditCardView getRoot() {
    return root;
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.creditCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument. Casting null would succeed and leave
    // getRoot returning null, so this check throws a NullPointerException named after the
    // parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreditCardBinding((CreditCardView) rootView);
  }
}
