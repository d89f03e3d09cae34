/*
 * Binds an info card layout whose ConstraintLayout root holds a CardView, a content container, an
 * image, a divider and six text views. Inflation always happens detached, with optional manual
 * attachment, and then bind resolves the eleven children one after another, returning a binding
 * only when every lookup succeeds. The first child that cannot be found stops the remaining
 * lookups and raises a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final QualaNixFontTextView primaryText;

  @NonNull
  public final QualaNixFontTextView secondaryText;

  /**
   * Typed as a plain View, so bind does no cast for it and any view class under that ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QualaNixFontTextView labelText;

  @NonNull
  public final QualaNixFontTextView valueText;

  @NonNull
  public final QualaNixFontTextView detailText;

  @NonNull
  public final QualaNixFontTextView noteText;

  @NonNull
  public final QualaNixFontTextView footerText;

  /**
   * Looked up last, so when several children are missing this one is reported only if all the
   * others were found.
   */
  @NonNull
  public final CardView card;

  private CardInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView image,
      @NonNull QualaNixFontTextView primaryText, @NonNull QualaNixFontTextView secondaryText,
      @NonNull View divider, @NonNull QualaNixFontTextView labelText,
      @NonNull QualaNixFontTextView valueText, @NonNull QualaNixFontTextView detailText,
      @NonNull QualaNixFontTextView noteText, @NonNull QualaNixFontTextView footerText,
      @NonNull CardView card) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CardInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the inflated root even when a parent
    // is given; the parent contributes only layout params.
    View root = inflater.inflate(AppResources.LayoutIds.card_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the null parent passed by inflate is never reached because
      // attachToParent is false there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    // Set before each find so the code after the labeled block knows which ID failed.
    int id;
    missingId: {
      id = AppResources.IdIds.card_content;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null for a root that is not a ViewGroup, which would make this first
      // lookup fail.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_primary_text;
      QualaNixFontTextView primaryText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_secondary_text;
      QualaNixFontTextView secondaryText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_label;
      QualaNixFontTextView labelText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_value;
      QualaNixFontTextView valueText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_detail;
      QualaNixFontTextView detailText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_note;
      QualaNixFontTextView noteText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_footer;
      QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_view;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Only reached once all eleven children are non-null; the root cast to ConstraintLayout
      // comes last.
      return new CardInfoBinding((ConstraintLayout) rootView, contentLayout, image, primaryText, secondaryText, divider, labelText, valueText, detailText, noteText, footerText, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if card_note is absent, lookups through card_detail succeed, id is left at
    // card_note, and the message ends with that resource's name; card_footer and card_view are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
