/*
 * Gives typed access to three images and two text views of a layout that is inflated straight into
 * a caller-supplied parent. inflate adds the layout's views to the parent and then calls bind on
 * that parent, so the parent becomes rootView and all five lookups search its children. bind
 * checks the views in a fixed order, stops at the first missing one and reports its resource name
 * in a NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextGridBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate passes in the caller's parent, whose concrete class is
   * not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final DesignSystemTextView descriptionText;

  private ImageTextGridBinding(@NonNull View rootView, @NonNull ImageView firstImage,
      @NonNull DesignSystemTextView titleText, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull DesignSystemTextView descriptionText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ImageTextGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.firstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = Ids.imageTitle;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.secondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = Ids.thirdImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = Ids.imageDescription;
      DesignSystemTextView descriptionText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ImageTextGridBinding((View) rootView, firstImage, titleText, secondImage,
          thirdImage, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // a NullPointerException naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then searches parent's
    // children in order, so if parent already held views with the same ids earlier in its child
    // list, those are the ones bound.
    inflater.inflate(LayoutIds.imageTextGrid, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
