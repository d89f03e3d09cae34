/*
 * Binds a smaller card layout, also rooted at a MaterialCardView, to the root plus five looked-up
 * children. bind checks each id in turn and builds the instance only when all of them are present.
 * The first null lookup ends the block, and its id becomes the resource name in a
 * NullPointerException. The image and title ids are shared with CardDetailsBinding, while the
 * layout and list use ids of their own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

import res.ResourceIds;

public final class CardImage2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled with the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final QualaNixImageView leadingImage;

  @NonNull
  public final QualaNixImageView trailingImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView titleText;

  private CardImage2Binding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout layout,
      @NonNull MaterialCardView cardView, @NonNull QualaNixImageView leadingImage,
      @NonNull QualaNixImageView trailingImage, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.cardView = cardView;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires a MaterialCardView root. The cast follows the layout lookup, so a missing
   * cardImageLayout is reported before a wrong root type.
   */
  @NonNull
  public static CardImage2Binding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    // The lookup order decides which id is reported when several are absent. With both images
    // missing, only cardFirstImage appears in the message, since trailingImage is never searched.
    missingId: {
      id = ResourceIds.cardImageLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ResourceIds.cardFirstImage;
      QualaNixImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = ResourceIds.cardLastImage;
      QualaNixImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = ResourceIds.cardImageRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.cardTitle;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root is cast again here for the
      // rootView argument.
      return new CardImage2Binding((MaterialCardView) rootView, layout, cardView, leadingImage,
          trailingImage, recyclerView, titleText);
    }
    // Converts the remembered id to its resource name, which becomes the text of the exception
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
