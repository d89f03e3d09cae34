/*
 * Gives typed access to a ConstraintLayout-rooted layout made of a link, two divisors, two images
 * and a text view. Only the three-argument inflate exists, so callers always state the parent and
 * whether to attach. It builds the tree from LayoutIds.divisorImage and delegates to bind. bind
 * resolves the six children by ID in field order and builds the object through the private
 * constructor, throwing on the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import ids.LayoutIds;
import ids.ViewIds;

public final class DivisorImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemLink link;

  @NonNull
  public final DesignSystemDivisor firstDivisor;

  /**
   * The images are plain AppCompatImageView instances, found by ViewIds.firstImage and
   * ViewIds.secondImage.
   */
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final DesignSystemDivisor secondDivisor;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final DesignSystemTextView text;

  private DivisorImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemLink link, @NonNull DesignSystemDivisor firstDivisor,
      @NonNull AppCompatImageView firstImage, @NonNull DesignSystemDivisor secondDivisor,
      @NonNull AppCompatImageView secondImage, @NonNull DesignSystemTextView text) {
    this.rootView = rootView;
    this.link = link;
    this.firstDivisor = firstDivisor;
    this.firstImage = firstImage;
    this.secondDivisor = secondDivisor;
    this.secondImage = secondImage;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout params for the
    // root.
    View root = inflater.inflate(LayoutIds.divisorImage, parent, false);
    // When attachToParent is true the root is added here, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisorImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id on the failing lookup's ID. Only six successful finds reach the return.
    missingId: {
      id = ViewIds.link;
      DesignSystemLink link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = ViewIds.firstDivisor;
      DesignSystemDivisor firstDivisor = ViewBindings.findChildViewById(rootView, id);
      if (firstDivisor == null) {
        break missingId;
      }

      id = ViewIds.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondDivisor;
      DesignSystemDivisor secondDivisor = ViewBindings.findChildViewById(rootView, id);
      if (secondDivisor == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.divisorImageText;
      DesignSystemTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Constructor argument order matches the lookup order here. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new DivisorImageBinding((ConstraintLayout) rootView, link, firstDivisor, firstImage,
          secondDivisor, secondImage, text);
    }
    // Builds the message from the resource name. For example, a missing second image is reported
    // by the name of ViewIds.secondImage rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
