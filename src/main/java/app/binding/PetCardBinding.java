/*
 * Binds a card rooted at a LinearLayout to eleven required children: a button, a constraint
 * layout, two images, a list, five text views and a divider. The root type differs from
 * CardDetailsBinding and CardImage2Binding, which use a MaterialCardView. bind finds the children
 * in field order, and the first null result jumps to the throw, which names that id. The root is
 * cast and the instance built only after all children are found, so getRoot returns the same
 * LinearLayout that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

public final class PetCardBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final QualaNixImageView photoView;

  @NonNull
  public final QualaNixImageView thumbView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView detailText;

  @NonNull
  public final QualaNixFontTextView footerText;

  /**
   * Held as a plain View, so any view type at petCardDivider passes the implicit cast; only its
   * absence can fail.
   */
  @NonNull
  public final View divider;

  /**
   * Private; bind is the only caller and passes only references it has already checked.
   */
  private PetCardBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull QualaNixImageView photoView,
      @NonNull QualaNixImageView thumbView, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull QualaNixFontTextView priceText, @NonNull QualaNixFontTextView detailText,
      @NonNull QualaNixFontTextView footerText, @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.photoView = photoView;
    this.thumbView = thumbView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, but this is checked only at the final cast. A root of another
   * type therefore has all eleven children looked up before it throws ClassCastException. Each
   * call returns a new instance.
   */
  @NonNull
  public static PetCardBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    // Example: with petCardTitle and petCardPrice both absent, the block breaks at titleText, so
    // id equals petCardTitle and the message names it; priceText is never looked up.
    missingId: {
      id = ResourceIds.petCardButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.petCardLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.petCardPhoto;
      QualaNixImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ResourceIds.petCardThumb;
      QualaNixImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = ResourceIds.petCardRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.petCardTitle;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.petCardSubtitle;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.petCardPrice;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.petCardDetail;
      QualaNixFontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.petCardFooter;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.petCardDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the constructor receives the cast root
      // plus eleven checked references.
      return new PetCardBinding((LinearLayout) rootView, button, layout, photoView, thumbView,
          recyclerView, titleText, subtitleText, priceText, detailText, footerText, divider);
    }
    // Converts the id of the first missing child into its resource name, which becomes the text of
    // the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly filled PetCardBinding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
