/*
 * Wraps the image_text layout, a ConstraintLayout holding an image and two text views, in a holder
 * with typed fields. inflate builds the tree and bind resolves the children; a missing child ends
 * bind with an exception naming its id. The root is reachable twice, through getRoot and through
 * the contentLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image comes before contentLayout here, though the fields are declared the other way round.
   * bind's final call has to keep this order; the two text views share a type, so swapping them
   * would compile silently.
   */
  private ImageTextBinding2(@NonNull ConstraintLayout rootView,
      @NonNull QualaNixImageView imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull QualaNixFontTextView firstText, @NonNull QualaNixFontTextView secondText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.imageView = imageView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand below so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The field is named imageView but reads R.id.itemImageView; both text fields likewise use
      // item-prefixed ids.
      id = R.id.itemImageView;
      QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it is cast rather than searched for:
      // findChildViewById looks only at the root's children and their descendants and could never
      // return the root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.itemFirstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.itemSecondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView and contentLayout are the same ConstraintLayout, so a change made through either
      // field affects one view.
      return new ImageTextBinding2((ConstraintLayout) rootView, imageView, contentLayout, firstText,
          secondText);
    }
    // Reached only through a break, so id names whichever of the three lookups first returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
