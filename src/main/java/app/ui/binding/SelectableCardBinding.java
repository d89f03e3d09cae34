/*
 * Binds a selectable card layout with a CardView root to typed fields for its title, subtitle,
 * price and detail text views, an image and a checkbox. inflate builds a new card from the layout
 * and passes it to bind, and bind can also be called directly on a card inflated elsewhere. bind
 * resolves the six ids in sequence, then either builds the binding or throws with the name of the
 * id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class SelectableCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView detailText;

  /**
   * Private, so instances come only from bind after each of the six children has been found.
   */
  private SelectableCardBinding(@NonNull CardView rootView, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixImageView image, @NonNull CheckBox checkBox,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText,
      @NonNull QualaNixFontTextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.image = image;
    this.checkBox = checkBox;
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
  public static SelectableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the layout_ attributes on the card root; use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root equal to the card, which bind
    // needs, because the inflater would otherwise return the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.StringIds.selectableCardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if titleText and image are found but checkBoxId is not, the block exits with id
    // holding checkBoxId, and subtitle, price and detail are never looked up.
    missingId: {
      id = AppResources.IdIds.titleTextId;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageId;
      QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.checkBoxId;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.IdIds.subtitleTextId;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.priceTextId;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.IdIds.detailTextId;
      QualaNixFontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type; a non-CardView root throws ClassCastException here.
      return new SelectableCardBinding((CardView) rootView, titleText, image, checkBox, subtitleText,
          priceText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
