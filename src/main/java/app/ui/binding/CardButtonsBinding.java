/*
 * Binds the button card layout, whose root is a CardView, to typed fields for its three buttons,
 * its radio button, two texts and an inner ConstraintLayout. Both inflate overloads end in bind.
 * bind finds each child by ID in order and throws NullPointerException naming the first one
 * missing, so the binding is built only when all seven are present. getRoot returns the card
 * through getCardView, so the two methods give the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class CardButtonsBinding implements ViewBinding {

  /**
   * Card root. bind casts the given view to CardView only after all lookups succeed, so a root of
   * another type throws ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  private CardButtonsBinding(@NonNull CardView rootView, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
      @NonNull ConstraintLayout layout, @NonNull QualaNixFontTextView titleText,
      @NonNull AppCompatRadioButton radioButton, @NonNull QualaNixFontTextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.layout = layout;
    this.titleText = titleText;
    this.radioButton = radioButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getCardView();
  }

  @NonNull
  public CardView getCardView() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent. The
    // card is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardButtonsBinding((CardView) rootView, firstButton, secondButton, thirdButton,
          layout, titleText, radioButton, subtitleText);
    }
    // Reached only through a break. For example, if the three buttons are found but the inner
    // layout is not, the message gives the resource name of R.id.layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
