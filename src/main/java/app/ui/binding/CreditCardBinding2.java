/*
 * Binds a RelativeLayout holding a credit card view and an included toolbar layout. inflate
 * creates the root, optionally adds it to the parent and hands it to bind. bind finds the card
 * view, then the included layout's root view, and wraps that view in its own ToolbarAppBarBinding,
 * so callers reach the toolbar's children through includedBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarAppBarBinding;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.NewCreditCardView;

public final class CreditCardBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewCreditCardView creditCardView;

  @NonNull
  public final ToolbarAppBarBinding includedBinding;

  private CreditCardBinding2(@NonNull RelativeLayout rootView,
      @NonNull NewCreditCardView creditCardView, @NonNull ToolbarAppBarBinding includedBinding) {
    this.rootView = rootView;
    this.creditCardView = creditCardView;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the parent only supplies layout params here;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.creditCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.newCreditCardView;
      NewCreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.creditCardIncludedLayout;
      // The include is located as a plain View by the id given to it; its own children are
      // resolved by the nested bind on the next line.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out unchanged rather than through the
      // missing-id message below.
      ToolbarAppBarBinding binding_includedBinding = ToolbarAppBarBinding.bind(includedBinding);

      return new CreditCardBinding2((RelativeLayout) rootView, creditCardView, binding_includedBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
