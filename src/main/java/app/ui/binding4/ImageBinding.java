/*
 * Inflates the image layout into a required parent and exposes its single image_view child; the
 * parent becomes the binding's root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;

public final class ImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ImageBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the children to it, so bind searches the parent for
    // image_view.
    inflater.inflate(R.layout.image, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    int id = R.id.image_view;
    AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    // An absent image_view falls through to a NullPointerException carrying the id's resource
    // name. A view of another type fails earlier, at the cast.
    if (imageView != null) {
      return new ImageBinding(rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
