/*
 * Binds one address radio option card, exposing an action button, the option's LinearLayout, its
 * text view and its radio button. inflate builds the layout_address_radio_options resource
 * detached, optionally appends it to a parent, and passes the root to bind. bind finds the four
 * children in a fixed order. It returns an instance wrapping the CardView root only when every
 * child is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class LayoutAddressRadioOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A plain platform Button, unlike the AppCompat widgets used for the other controls here.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final QualaNixFontTextView optionText;

  @NonNull
  public final AppCompatRadioButton optionRadio;

  private LayoutAddressRadioOptionsBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull LinearLayout optionLayout, @NonNull QualaNixFontTextView optionText,
      @NonNull AppCompatRadioButton optionRadio) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.optionRadio = optionRadio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressRadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressRadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.layout_address_radio_options, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressRadioOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first missing child; for
    // example, a missing radio_option_text leaves id there after the button and layout lookups
    // succeed.
    missingId: {
      id = R.id.radio_option_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.radio_option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.radio_option_text;
      QualaNixFontTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.radio_option_radio;
      AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
        break missingId;
      }

      // Needs a CardView root; otherwise the cast throws.
      return new LayoutAddressRadioOptionsBinding((CardView) rootView, actionButton, optionLayout, optionText,
          optionRadio);
    }
    // Reports the missing view by its resource name, not its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
