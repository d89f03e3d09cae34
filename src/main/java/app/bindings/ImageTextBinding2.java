/*
 * Binds an image and a caption under a root view into two final fields, checking the image before
 * the caption. inflate attaches the layout to a parent and binds from there. A missing child makes
 * bind throw with that child's resource name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.StringIds;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final DesignSystemTextView caption;

  private ImageTextBinding2(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull DesignSystemTextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The icon field is filled from the image id, the same id BannerBinding reads for its image,
      // so renaming that id affects both bindings.
      id = ViewIds.image;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.caption;
      DesignSystemTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new ImageTextBinding2(rootView, icon, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because the annotation is not enforced. After inflation,
    // parent rather than the inflated layout becomes the binding's root.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(StringIds.imageText, parent);
    return bind(parent);
  }
}
