/*
 * Binds the image_single_text layout, a FrameLayout root with one image view and one font text
 * view. Each inflate overload creates the views and calls bind. bind resolves image and then
 * image_text, and throws a NullPointerException for the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageSingleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView text;

  private ImageSingleTextBinding(@NonNull FrameLayout rootView, @NonNull QualaNixImageView image,
                                 @NonNull QualaNixFontTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSingleTextBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent, which is
    // what bind must receive.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.image_single_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSingleTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so the image
      // must be a descendant of the FrameLayout.
      id = br.com.qualanix.qualanix.AppResources.IdIds.image;
      QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.image_text;
      QualaNixFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fixes the root type to FrameLayout; any other root throws ClassCastException.
      return new ImageSingleTextBinding((FrameLayout) rootView, image, text
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
