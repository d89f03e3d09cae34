/*
 * Binds a frame layout that holds an icon image and a label text view. The two inflate overloads
 * inflate LayoutIds.imageTextFrame and pass its root to bind. bind finds the icon first and the
 * label second, then casts the root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ImageTextFrame2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final QualaNixFontTextView labelText;

  private ImageTextFrame2Binding(@NonNull FrameLayout root, @NonNull AppCompatImageView iconImage,
      @NonNull QualaNixFontTextView labelText) {
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextFrame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching. The returned root is detached and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextFrame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.imageTextFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextFrame2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = AppResources.IdIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This point is reached only when the icon was found, so a layout missing both views reports
      // the icon id.
      id = AppResources.IdIds.labelText;
      QualaNixFontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageTextFrame2Binding((FrameLayout) rootView, iconImage, labelText);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
