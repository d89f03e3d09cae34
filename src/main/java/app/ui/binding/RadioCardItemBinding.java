/*
 * Binds the radio_card_item layout, a CardView root with an image, a radio button and a title.
 * Both inflate overloads end in bind, which checks the three children in that order and alone
 * calls the private constructor, so a binding never has a null child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class RadioCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final QualaNixFontTextView titleText;

  private RadioCardItemBinding(@NonNull CardView rootView, @NonNull QualaNixImageView imageView,
      @NonNull AppCompatRadioButton radioButton, @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself is returned. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.radio_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With both radio_card_button and radio_card_title missing, the break occurs at the button and
    // that id is reported, because id is set just before each search.
    missingId: {
      id = R.id.radio_card_image;
      QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radio_card_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_card_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all three children are found; the cast requires a CardView root.
      return new RadioCardItemBinding((CardView) rootView, imageView, radioButton, titleText);
    }
    // Only the failure path gets here; the id is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
