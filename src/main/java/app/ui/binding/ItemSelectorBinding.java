/*
 * Wraps one selectable item card: an image, a radio button, and text views for title, subtitle,
 * price and detail. It is built from the layout_sub_plans_grid_item resource. Callers inflate
 * through inflate or hand an existing view to bind. bind checks the six child IDs in order and
 * returns an instance only when all of them exist; otherwise it throws an exception that names the
 * first one missing. The instance keeps the CardView root for getRoot.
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

public final class ItemSelectorBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QualaNixImageView itemImage;

  @NonNull
  public final AppCompatRadioButton itemRadio;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView detailText;

  private ItemSelectorBinding(@NonNull CardView rootView, @NonNull QualaNixImageView itemImage,
      @NonNull AppCompatRadioButton itemRadio, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText,
      @NonNull QualaNixFontTextView detailText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemRadio = itemRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card comes back detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card root itself. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_sub_plans_grid_item, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one. If the radio button is
    // absent, the image lookup succeeds, id ends at item_selector_radio, and that name appears in
    // the exception.
    missingId: {
      id = R.id.item_selector_image;
      QualaNixImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_selector_radio;
      AppCompatRadioButton itemRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.item_selector_title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_selector_subtitle_text;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.item_selector_price_text;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.item_selector_detail_text;
      QualaNixFontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Runs only once all six children are found. The root must be a CardView for the cast to
      // succeed.
      return new ItemSelectorBinding((CardView) rootView, itemImage, itemRadio, titleText,
          subtitleText, priceText, detailText);
    }
    // Resolves the int ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
