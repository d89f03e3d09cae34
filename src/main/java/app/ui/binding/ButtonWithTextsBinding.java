/*
 * Wraps a layout made of a button and two text views, and gives typed access to each of them
 * through final fields. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up every required child by id and then either returns a binding or throws, naming the
 * first id it could not find. Callers get the top view back through getRoot to place it on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ButtonWithTextsBinding implements ViewBinding {
  /**
   * Filled only by bind, which casts the view it is given to LinearLayout, so a root of any other
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final QualaNixFontTextView primaryText;

  @NonNull
  public final QualaNixFontTextView secondaryText;

  private ButtonWithTextsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull QualaNixFontTextView primaryText, @NonNull QualaNixFontTextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use parent only for layout parameters, and attaching is done by hand
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_two_texts_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithTextsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // The lookups run in this order, so when several ids are absent the error names the earliest
    // one: with primary_text and secondary_text both missing, the message names primary_text.
    missingId: {
      id = R.id.text_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.primary_text;
      QualaNixFontTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      QualaNixFontTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ButtonWithTextsBinding((LinearLayout) rootView, button, primaryText, secondaryText);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // that number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
