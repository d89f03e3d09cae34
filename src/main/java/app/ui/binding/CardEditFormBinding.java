/*
 * Gives typed access to the card edit form's views: the confirm button, the icon and close images,
 * the number and name inputs, and the title and subtitle texts. Both inflate paths build the
 * layout and pass its root to bind. bind is the only place that looks views up by ID and creates
 * an instance. Because every view is checked when the instance is built, a finished object never
 * holds a null view. getRoot then returns the CardView root that the layout was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class CardEditFormBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  private CardEditFormBinding(@NonNull CardView rootView, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatEditText numberInput, @NonNull AppCompatEditText nameInput,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.numberInput = numberInput;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not given layout params from a container and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Does exactly what the three-argument inflate does under a different name; it adds no
   * behaviour.
   */
  @NonNull
  public static CardEditFormBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static CardEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout root rather than
    // parent; bind needs that root. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_cards_edit_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Every step sets id before its lookup, so after a break id names exactly the absent view. For
    // example, if only the number input is missing, the first three lookups succeed and id is left
    // at card_edit_number_input.
    missingId: {
      id = R.id.card_edit_confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.card_edit_icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_edit_close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.card_edit_number_input;
      AppCompatEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.card_edit_name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.card_edit_title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_edit_subtitle_text;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the root passed to bind to
      // really be a CardView, or it throws ClassCastException.
      return new CardEditFormBinding((CardView) rootView, confirmButton, iconImage, closeImage,
          numberInput, nameInput, titleText, subtitleText);
    }
    // getResourceName turns the int ID into its readable resource name, so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
