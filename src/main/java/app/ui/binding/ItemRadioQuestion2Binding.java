/*
 * Binds a question item card: a CardView root holding a button, a ConstraintLayout Group, three
 * images, an edit text, a radio button, a labelled spinner and two text views. The one-argument
 * inflate delegates to the three-argument one, which ends in bind. bind resolves the ten children
 * in order and throws a NullPointerException that names the first missing id. The card can be
 * reached through both getRoot and getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ItemRadioQuestion2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, but it is still a
   * View found by id here. The layout must therefore include a view with the radioItemGroup id, or
   * binding fails.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatEditText input;

  /**
   * Unlike the other children, this one is bound from R.id.radioButton, an id without the
   * radioItem prefix.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LabelledSpinner spinner;

  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  /**
   * Constructor parameters follow the field order, and bind passes its ten lookups in that same
   * order. The three images share a type, so swapping them would compile unnoticed.
   */
  private ItemRadioQuestion2Binding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull Group group, @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatEditText input,
      @NonNull RadioButton radioButton, @NonNull LabelledSpinner spinner,
      @NonNull QualaNixFontTextView textView1, @NonNull QualaNixFontTextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.group = group;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.input = input;
    this.radioButton = radioButton;
    this.spinner = spinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Returns the same CardView as getRoot. This class is not a View, so this method does not
   * override View.getRootView and never walks up the view hierarchy.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemRadioQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is created detached and without container layout params; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card. Attachment is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_question_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioQuestion2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.radioItemButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.radioItemGroup;
      // The group is checked right after the button and before the images. A layout missing both
      // the group and radioItemImage2 reports the group.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.radioItemImage1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.radioItemImage2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.radioItemImage3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The edit text is checked after all three images, so it is named only when every image was
      // found.
      id = R.id.radioItemInput;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioItemSpinner;
      LabelledSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The two text views come last. A missing radioItemText2 is reported only when the other
      // nine children are all present.
      id = R.id.radioItemText1;
      QualaNixFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.radioItemText2;
      QualaNixFontTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException after every lookup has
      // succeeded.
      return new ItemRadioQuestion2Binding((CardView) rootView, button, group, image1, image2, image3,
          input, radioButton, spinner, textView1, textView2);
    }
    // id holds the last id assigned before the break, which is exactly the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
