/*
 * Gives typed access to the button card layout: a LinearLayout root holding a card, its button and
 * its text. The inflate overloads create the layout and hand the root to bind. bind looks up the
 * three children in order and builds the binding only if all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ButtonCardBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final QualaNixFontTextView text;

  private ButtonCardBinding3(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull CardView card, @NonNull QualaNixFontTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCardBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach below stays under the caller's control. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.button_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding3 bind(@NonNull View rootView) {
    // Each missing child view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.card_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_text;
      QualaNixFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass. A view that is not a LinearLayout
      // fails here with ClassCastException.
      return new ButtonCardBinding3((LinearLayout) rootView, button, card, text);
    }
    // Reached via break, with id naming the first missing child in the order card_button, card,
    // card_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
