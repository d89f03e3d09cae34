/*
 * Binds a FrameLayout holding an image view and a text view, both of the project's component
 * types. The inflate methods produce the layout without attaching it, add it to the parent only on
 * request, and pass its root to bind. bind finds frame_image then frame_text and throws naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextFrameBinding implements ViewBinding {
  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView text;

  private ImageTextFrameBinding(@NonNull FrameLayout rootLayout, @NonNull QualaNixImageView image,
      @NonNull QualaNixFontTextView text) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public static ImageTextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so
    // callers that add it to a container later must supply their own.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ImageTextFrameBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.image_text_frame, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdIds.frame_image;
      QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.frame_text;
      QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both children exist; the root's type is checked by this cast.
      return new ImageTextFrameBinding((FrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
