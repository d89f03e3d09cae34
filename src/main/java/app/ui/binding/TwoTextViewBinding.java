/*
 * Binds the two_text_view layout into a parent supplied by the caller. inflate adds the layout's
 * views directly to parent, and bind then looks up two design-system text views below it. The
 * binding's root is whatever view was passed to bind, so after inflate it is the parent itself,
 * not a new layout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class TwoTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemTextView secondText;

  private TwoTextViewBinding(@NonNull View rootView, @NonNull DesignSystemTextView firstText,
                             @NonNull DesignSystemTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here at once with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. There is no separate root to keep, so bind starts from parent.
    inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.two_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.first_design_text;
      DesignSystemTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.second_design_text;
      DesignSystemTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // No cast is made: the root is kept as a plain View, so any view type is accepted.
      return new TwoTextViewBinding(rootView, firstText, secondText
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
