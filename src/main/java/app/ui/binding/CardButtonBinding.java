/*
 * Wraps the card_button layout, a CardView root holding one required Button. Each inflate overload
 * builds the view tree and passes its root to bind, which keeps the root and the button in final
 * fields; if the button is absent, bind throws a NullPointerException that names the missing
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  private CardButtonBinding(@NonNull CardView rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params while still
    // returning the layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.card_button, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.card_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException.
      return new CardButtonBinding((CardView) rootView, button
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
