/*
 * Binds a ConstraintLayout containing an image view and a text label. Both inflate overloads
 * create the layout's own root without attaching it, add it to parent only when asked, and then
 * bind it. bind requires the image first and the label second and throws naming the first one not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ImageTextBinding6 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final QualaNixFontTextView textView;

  private ImageTextBinding6(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull QualaNixFontTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that addView below controls attachment; with
    // attachToParent set to true the parent must be non-null.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding6 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.imageTextImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.imageTextLabel;
      QualaNixFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type passes both child lookups and
      // then fails with ClassCastException.
      return new ImageTextBinding6((ConstraintLayout) rootView, imageView, textView);
    }
    // The message carries the full resource name of the failed id. For example, when neither child
    // exists it names the image id, since the image is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
