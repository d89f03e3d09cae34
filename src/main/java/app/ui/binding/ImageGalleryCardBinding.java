/*
 * Binds the image gallery card layout, whose CardView root holds five image views under image_one
 * through image_five. Inflation goes through bind, which requires all five and reports the first
 * missing one in id order. Each image is exposed as a separate field rather than as a collection,
 * so callers pick an image by its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageGalleryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All five image fields share one type, so ids mixed up in the layout pass bind and only put
   * images in other slots.
   */
  @NonNull
  public final QualaNixImageView imageOne;

  @NonNull
  public final QualaNixImageView imageTwo;

  @NonNull
  public final QualaNixImageView imageThree;

  @NonNull
  public final QualaNixImageView imageFour;

  @NonNull
  public final QualaNixImageView imageFive;

  /**
   * Private, so bind is the only path, and it calls this only after all five lookups have
   * succeeded.
   */
  private ImageGalleryCardBinding(@NonNull CardView rootView, @NonNull QualaNixImageView imageOne,
      @NonNull QualaNixImageView imageTwo, @NonNull QualaNixImageView imageThree,
      @NonNull QualaNixImageView imageFour, @NonNull QualaNixImageView imageFive) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView runs only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_gallery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked from one to five. With image_three and image_five missing, id is R.id.image_three
      // at the break, so the message names only that id.
      id = R.id.image_one;
      QualaNixImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      QualaNixImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      QualaNixImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      QualaNixImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      QualaNixImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ImageGalleryCardBinding((CardView) rootView, imageOne, imageTwo, imageThree,
          imageFour, imageFive);
    }
    // getResourceName turns the id that caused the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
